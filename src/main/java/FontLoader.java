import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's text font in five styles, one a row of the colours passed to load, its colour in
 * [i][1]. The glyph art is missing, so it draws with the handset's system font, whose face, style
 * and size the .fnt resource names as three numbers.
 */
final class FontLoader
{
    private int[][] colors;
    private int style;
    private Font font;

    // reads the font resource; a missing one throws IOException.
    static FontLoader load(String name, int[][] colors) throws IOException
    {
        InputStream in = FontLoader.class.getResourceAsStream("/" + name);
        if (in == null)
        {
            throw new IOException("font not found: " + name);
        }
        StringBuffer text = new StringBuffer();
        int ch;
        while ((ch = in.read()) != -1)
        {
            text.append((char) ch);
        }
        in.close();
        String s = text.toString().trim();
        FontLoader loader = new FontLoader();
        loader.colors = colors;
        // "face style size", separated by single spaces
        loader.font = Font.getFont(Integer.parseInt(s.substring(0, s.indexOf(' '))),
                Integer.parseInt(s.substring(s.indexOf(' ') + 1, s.lastIndexOf(' '))),
                Integer.parseInt(s.substring(s.lastIndexOf(' ') + 1)));
        return loader;
    }

    final void setStyle(int style)
    {
        this.style = style;
    }

    final void drawString(Graphics g, String s, int x, int y, int anchor)
    {
        g.setFont(font);
        g.setColor(colors[style][1]);
        g.drawString(s, x, y, anchor);
    }
}
