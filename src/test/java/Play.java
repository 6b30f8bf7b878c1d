import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Plays the game by keys as a player does, with the answers read from the game's own tables. */
final class Play
{
    private final Handset h;
    final QuizCanvas game;

    Play(Handset h)
    {
        this.h = h;
        game = h.midlet.gameCanvas;
    }

    int privateInt(String name) throws Exception
    {
        return (Integer) Handset.field(game, name);
    }

    int[] table(String name) throws Exception
    {
        return (int[]) Handset.field(game, name);
    }

    /** From the menu's first item (START GAME, PLAY AGAIN) or NEW GAME: choose the team and meet the first opponent. */
    void startGame() throws Exception
    {
        h.key(-5);
        h.paintUntil(20);
        chooseTeam();
    }

    void chooseTeam() throws Exception
    {
        h.paint();
        h.key(-5);
        h.paint();
        assertSame(game, h.current());
        untilMode(98);
    }

    /** Paints the game canvas until its state is the one asked for. */
    void untilMode(int state) throws Exception
    {
        for (int i = 0; i < 100 && game.mode != state; i++)
        {
            h.paint();
        }
        assertEquals(state, game.mode);
    }

    /** From the opponent screen, through the level's intro, to its first question. */
    void openLevel() throws Exception
    {
        h.key(-5);
        untilMode(100);
        h.key(-5);
        untilMode(0);
    }

    /** Answers the current question with keys 1-4 and waits for the end of its animation. */
    void answer(boolean right) throws Exception
    {
        int[] choices = table("choiceKeys");
        int answer = table("answerKeys2")[table("answerIds")[privateInt("round")]];
        int at = 0;
        while (choices[at] != answer)
        {
            at++;
        }
        h.key('1' + (right ? at : (at + 1) % 4));
        animate();
    }

    void animate() throws Exception
    {
        for (int i = 0; i < 20 && privateInt("animStep") != 10; i++)
        {
            h.paint();
        }
        h.paint();
    }

    /** Answers the ten questions of a level, the first ones right, and ends it with select. */
    void playLevel(int right) throws Exception
    {
        for (int q = 0; q < 10; q++)
        {
            assertEquals(q, privateInt("round"));
            answer(q < right);
            h.key(-5);
        }
    }

    /** From the menu, a game of one level with these right answers, to the scorecard and its submit prompt. */
    void toSubmitPrompt(int right) throws Exception
    {
        startGame();
        openLevel();
        playLevel(right);
        h.paintUntil(910);
        h.key(-5);
        assertEquals(13, QuizMachine_N40.screenState);
    }

    /** Row keys 1-6 of the bonus round that pair: the first with its partner, or with one that is not. */
    int[] pair(boolean right) throws Exception
    {
        int[] rows = table("rowOrder");
        int[] columns = table("columnOrder");
        for (int a = 0; a < 3; a++)
        {
            for (int b = 3; b < 6; b++)
            {
                if (rows[a] != 0 && rows[b] != 0 && (columns[a] == columns[b] - 3) == right)
                {
                    return new int[] {a + 1, b + 1};
                }
            }
        }
        throw new AssertionError("no pair left");
    }

    /** Picks a pair in the bonus round and waits for the end of its animation. */
    void pick(int[] rows) throws Exception
    {
        h.key('0' + rows[0]);
        h.key('0' + rows[1]);
        animate();
    }

    /** The bonus round's three pairs, from its intro screen on. */
    void playBonus() throws Exception
    {
        untilMode(97);
        h.key(-5);
        untilMode(1);
        for (int p = 0; p < 3; p++)
        {
            pick(pair(true));
            h.key(-5);
        }
    }
}
