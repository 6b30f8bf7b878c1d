/*
 * Stand-in for the game's score server (scores.example), on the JDK alone. It keeps the scores that
 * backend/scoresubmission.asp receives and answers score/globalhighscore1.asp with the top ten, an
 * entry a line of the game's list, each ended by "~~"; fewer than ten are filled with empty ranks.
 * The game reaches it as its HTTP proxy: start it with `java stubs/ScoreServer.java [port]` (8080
 * by default) and set the game's http.proxyHost and http.proxyPort to this machine and that port.
 */
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ScoreServer
{
    /** name, score and email of every score received, highest first. */
    final List<String[]> scores = new ArrayList<String[]>();
    final HttpServer http;

    public static void main(String[] args) throws IOException
    {
        ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("score server on port " + server.http.getAddress().getPort());
    }

    ScoreServer(int port) throws IOException
    {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/backend/scoresubmission.asp", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                Map<String, String> query = query(exchange);
                add(query.get("name"), Integer.parseInt(query.get("score")), query.get("email"));
                answer(exchange, "OK");
            }
        });
        http.createContext("/score/globalhighscore1.asp", new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws IOException
            {
                answer(exchange, topTen());
            }
        });
        http.start();
    }

    private synchronized void add(String name, int score, String email)
    {
        int at = 0;
        while (at < scores.size() && Integer.parseInt(scores.get(at)[1]) >= score)
        {
            at++;
        }
        scores.add(at, new String[] {name, String.valueOf(score), email});
    }

    private synchronized String topTen()
    {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 10; i++)
        {
            list.append(i + 1).append(". ");
            if (i < scores.size())
            {
                list.append(scores.get(i)[0]).append(' ').append(scores.get(i)[1]);
            }
            list.append("~~");
        }
        return list.toString();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException
    {
        Map<String, String> values = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : (raw == null ? "" : raw).split("&"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
            {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, String text) throws IOException
    {
        byte[] body = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
