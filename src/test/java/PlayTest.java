/*
 * Tests a game from the team choice through levels, the bonus round, pause, the in-game menu and
 * the final scorecard. It plays by keys through Play and reads the game's private counters and
 * tables by reflection. begin leaves a game at its first opponent, mode 98. newGame and
 * toNewOpponent go through the in-game menu's NEW GAME to the team screen, state 20. Some tests
 * set level directly on the level intro, mode 100, before select loads the level, to reach later
 * levels without playing them.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;

public class PlayTest
{
    private Handset h;
    private Play play;

    private void begin() throws Exception
    {
        h = Handset.atMenu('*');
        play = new Play(h);
        play.startGame();
    }

    @After
    public void stop()
    {
        h.stop();
    }

    /** From the game, through the in-game menu's NEW GAME, to the first level's first question. */
    private void newGame() throws Exception
    {
        toNewOpponent();
        play.openLevel();
    }

    /** From the game, through the in-game menu's NEW GAME, to the first opponent. */
    private void toNewOpponent() throws Exception
    {
        subMenu(1);
        h.paintUntil(20);
        play.chooseTeam();
    }

    private void subMenu(int item) throws Exception
    {
        // '*' opens the in-game menu, state 100, shown on the scoreboard screen.
        h.key('*');
        h.paintUntil(100);
        assertSame(h.midlet.scoreBoard, h.current());
        h.choose("subMenuIndex", item);
    }

    @Test
    public void aLevelCountsItsAnswersAndTheRightOnesDecideWhatFollows() throws Exception
    {
        begin();
        assertEquals(1, play.game.level);
        // order holds the five opponents; sorted to 1-5, it leaves out the first flag, the
        // player's team.
        int[] order = (int[]) Handset.field(h.midlet.scoreBoard, "order");
        int[] sorted = order.clone();
        Arrays.sort(sorted);
        // Brazil, the first flag, meets the other five
        assertTrue(Arrays.equals(new int[] {1, 2, 3, 4, 5}, sorted));
        play.openLevel();
        // Six right answers leave four missed and lead to the bonus intro, mode 97.
        play.playLevel(6);
        assertEquals(6, play.game.rightAnswers);
        assertEquals(4, play.privateInt("countMissed"));
        play.untilMode(97);

        newGame();
        // Five right answers go straight to the next opponent at level 2, with no bonus round.
        play.playLevel(5);
        assertEquals(5, play.game.rightAnswers);
        play.untilMode(98);
        assertEquals(2, play.game.level);

        newGame();
        // Four right answers end the game on the scorecard, state 910.
        play.playLevel(4);
        h.paintUntil(910);
        assertSame(h.midlet.scoreBoard, h.current());
    }

    @Test
    public void theTeamScreenWrapsAndYourTeamIsNoOpponent() throws Exception
    {
        h = Handset.atMenu('*');
        play = new Play(h);
        h.key(-5);
        h.paintUntil(20);
        // From index 0, left wraps to 24 and '6' returns to 0; up wraps to 20 and '8' returns to
        // 0.
        h.key(-3);
        assertEquals(24, h.midlet.scoreBoard.teamIndex);
        h.key('6');
        assertEquals(0, h.midlet.scoreBoard.teamIndex);
        h.key(-1);
        assertEquals(20, h.midlet.scoreBoard.teamIndex);
        h.key('8');
        assertEquals(0, h.midlet.scoreBoard.teamIndex);
        // England, the seventh flag
        for (int i = 0; i < 6; i++)
        {
            h.key(-4);
        }
        play.chooseTeam();
        // The opponents expected here differ from the first test's 1-5, so the chosen team changes
        // which index is left out.
        int[] order = ((int[]) Handset.field(h.midlet.scoreBoard, "order")).clone();
        Arrays.sort(order);
        assertTrue(Arrays.equals(new int[] {0, 1, 3, 4, 5}, order));
    }

    @Test
    public void fiveRightAnswersInTheLastLevelEndTheGame() throws Exception
    {
        begin();
        h.key(-5);
        play.untilMode(100);
        // level is set while the intro is shown and before select loads the level, so five right
        // answers here end the game with count 5.
        play.game.level = 5;
        h.key(-5);
        play.untilMode(0);
        play.playLevel(5);
        h.paintUntil(910);
        assertEquals(5, play.game.count);
    }

    @Test
    public void timeRunsOutToAWrongAnswer() throws Exception
    {
        begin();
        play.openLevel();
        // No key is pressed; up to 200 paints wait for phase to leave 0, and phase 3 with timeLeft
        // 0 marks the timeout.
        for (int i = 0; i < 200 && play.privateInt("phase") == 0; i++)
        {
            h.paint();
        }
        assertEquals(3, play.privateInt("phase"));
        assertEquals(0, play.privateInt("timeLeft"));
        play.animate();
        // The timed-out question counts as a miss, with no right answer.
        assertEquals(0, play.game.rightAnswers);
        assertEquals(1, play.privateInt("countMissed"));
    }

    @Test
    public void theBonusRoundClearsRightPairsAndPlaysAWrongPairAgain() throws Exception
    {
        begin();
        play.openLevel();
        play.playLevel(6);
        play.untilMode(97);
        h.key(-5);
        play.untilMode(1);
        int[] wrong = play.pair(false);
        play.pick(wrong);
        // Phase 2 follows a wrong pair.
        assertEquals(2, play.privateInt("phase"));
        // the pair is played again: the first pick stays marked, the second is let go
        h.key(-5);
        h.paint();
        assertEquals(1, play.privateInt("round"));
        // The first pick stays marked by its row number plus 10, the second is back to its row
        // number, and no pair is counted.
        assertEquals(wrong[0] + 10, play.table("rowOrder")[wrong[0] - 1]);
        assertEquals(wrong[1], play.table("rowOrder")[wrong[1] - 1]);
        assertEquals(0, play.game.bonusPairs);
        int[] right = play.pair(true);
        // pair searches from the first row and the marked entry is nonzero, so the right partner
        // is found for the same first pick.
        assertEquals(wrong[0], right[0]);
        h.key('0' + right[1]);
        play.animate();
        assertEquals(1, play.privateInt("phase"));
        // A right pair clears its row entry to 0 and counts one bonus pair.
        assertEquals(0, play.table("rowOrder")[wrong[0] - 1]);
        assertEquals(1, play.game.bonusPairs);
        h.key(-5);
        for (int p = 0; p < 2; p++)
        {
            play.pick(play.pair(true));
            h.key(-5);
        }
        // After all three pairs the game moves on to the next opponent at level 2.
        play.untilMode(98);
        assertEquals(2, play.game.level);
    }

    @Test
    public void levelsFourAndFiveLoadTheirOwnBanks() throws Exception
    {
        begin();
        // the first two questions of each bank, and their right answers
        String[][] rightAnswers = {{"Brazil", "USA"}, {"Brazil", "2003"}};
        for (int level = 4; level <= 5; level++)
        {
            h.key(-5);
            play.untilMode(100);
            // level is a byte field, hence the cast.
            play.game.level = (byte) level;
            h.key(-5);
            play.untilMode(0);
            int[] answers = play.table("answerKeys2");
            // Level 4 loads answerTableB and baseQuestionsA, level 5 answerTableC and
            // baseQuestionsB.
            assertArrayEquals(play.table(level == 4 ? "answerTableB" : "answerTableC"), answers);
            assertArrayEquals((String[]) Handset.field(play.game, level == 4 ? "baseQuestionsA" : "baseQuestionsB"),
                    (String[]) Handset.field(play.game, "names"));
            String[][] choices = (String[][]) Handset.field(play.game, "choiceTexts");
            // Each bank has 100 questions with four different choices, and ten rows of six
            // different pair texts.
            assertEquals(100, choices.length);
            for (int q = 0; q < 100; q++)
            {
                assertEquals(4, new HashSet<String>(Arrays.asList(choices[q])).size());
            }
            // The answer keys count from 1, so a key of 1 picks the first choice.
            assertEquals(rightAnswers[level - 4][0], choices[0][answers[0] - 1]);
            assertEquals(rightAnswers[level - 4][1], choices[1][answers[1] - 1]);
            String[][] pairs = (String[][]) Handset.field(play.game, "answerKeys");
            assertEquals(10, pairs.length);
            for (int r = 0; r < 10; r++)
            {
                assertEquals(6, new HashSet<String>(Arrays.asList(pairs[r])).size());
            }
            play.answer(true);
            assertEquals(1, play.privateInt("countTotal"));
            // After one answer countTotal is 1, and NEW GAME returns to the first opponent for the
            // next pass of the loop.
            toNewOpponent();
        }
    }

    @Test
    public void pauseHoldsTheGameAndTheInGameMenuDoesWhatItSays() throws Exception
    {
        begin();
        play.openLevel();
        h.key('#');
        assertTrue(play.game.paused);
        // While paused a paint leaves step unchanged; after unpausing it moves on.
        int step = play.privateInt("step");
        h.paint();
        assertEquals(step, play.privateInt("step"));
        // no menu while paused
        h.key('*');
        assertSame(play.game, h.current());
        h.key('#');
        assertFalse(play.game.paused);
        h.paint();
        assertTrue(play.privateInt("step") > step);

        play.answer(true);
        h.key(-5);
        // Item 0 resumes the game at mode 0, still on round 1.
        subMenu(0);
        h.sync();
        assertSame(play.game, h.current());
        assertEquals(0, play.game.mode);
        assertEquals(1, play.privateInt("round"));

        // Item 2 goes to the main menu, whose first item now reads CONTINUE; selecting it returns
        // to the same round.
        subMenu(2);
        assertEquals(2, QuizMachine_N40.screenState);
        assertEquals("CONTINUE", ((String[]) Handset.field(h.midlet.scoreBoard, "menuItems"))[0]);
        h.key(-5);
        h.paint();
        assertSame(play.game, h.current());
        assertEquals(1, play.privateInt("round"));

        // Item 3 sets state 26 and ends the MIDlet, clearing gameCanvas.
        subMenu(3);
        assertEquals(26, QuizMachine_N40.screenState);
        h.awaitExit();
        assertNull(h.midlet.gameCanvas);
    }

    @Test
    public void theScorecardAddsTheRightAnswersAndTheBonus() throws Exception
    {
        begin();
        play.openLevel();
        play.playLevel(6);
        play.playBonus();
        play.untilMode(98);
        play.openLevel();
        play.playLevel(4);
        h.paintUntil(910);
        // Six right answers in the first level and four in the second make 10; count adds the
        // bonus pairs to them.
        assertEquals(10, play.game.rightAnswers);
        assertTrue(play.game.bonusPairs > 0);
        assertEquals(play.game.rightAnswers + play.game.bonusPairs, play.game.count);
        h.key(-5);
        assertEquals(13, QuizMachine_N40.screenState);
    }
}
