/*
 * Runs a timed soccer quiz on a MIDP canvas. Each of five levels has ten four-option questions
 * and, when enough are right, a three-pair matching round. Key handlers only set small fields
 * (heldKey, the two pair picks, phase, mode). paint reads those fields on every frame to judge
 * answers, count down the timer and step the kick animation, so the game moves as fast as repaints
 * arrive. The mode field chains the intro, question, matching and opponent screens. A level load
 * copies one text bank and answer table into working arrays, reset() shuffles them, and final
 * totals go to the scoreBoard screen of the shared machine.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


/**
 * This class controls the quiz game
 */
final class QuizCanvas extends Canvas
{

    /**
     * Built with no seed, so each run gets a different sequence.
     * The one generator behind every shuffle on this canvas.
     */
    private Random random = new Random();
    /**
     * The object passed to the constructor. This canvas reads its width and height, its textFont
     * for every line of text, its two sound players and soundMode, and its scoreBoard for team
     * data, opponent order, paged text and the shared background. It leaves by making that
     * scoreBoard the current display. paint also raises machine.refreshTask.ticks through it.
     */
    private QuizMachine_N40 machine;


    /**
     * Panel image from /mpanel.png, drawn with its top-left at 96,42 on the question, matching and
     * both intro screens. loadImages loads it, and state 2100 drops it and loads it again on the
     * way to the question intro.
     */
    Image background;
    /**
     * Question box from /box.png, drawn at 11,142 behind the question text. In mode 0 it is drawn
     * again at 11,144 so the time-up or wrong-key message covers the question. loadImages skips it
     * while mode is 98, and state 2100 reloads it before mode 100.
     */
    Image boxImage;
    /**
     * From /tcontinue.png and drawn centred (anchor 17) under a message: at y 260 on the two intro
     * screens and at y 185 under the wrong-key text of either question mode. Key 5 leaves each of
     * these screens.
     */
    Image background2;
    /**
     * Timer and round digits from /0.png to /9.png. drawTimer and drawRound index it with one
     * decimal digit at a time, so only values 0 to 99 can be shown, and entry i has to be the
     * image for digit i.
     */
    Image[] digits;
    /**
     * Second digit set, /c0.png to /c9.png, used only by drawScores to draw countTotal and
     * countMissed beside the two flags.
     */
    Image[] images;
    /**
     * From /10.png. drawRound places it at x 138, between the current question number and the
     * fixed total.
     */
    Image dash;
    /**
     * Level image /l<level>.png, loaded only while level is above 0 and drawn centred at y 90 on
     * the opponent screen. State 298 drops it and loads the next level's file after raising level.
     */
    Image imageCursor;
    /**
     * The player's flag, /f<teamIndex>.png, with teamIndex read from scoreBoard. The same index
     * picks the player's name on mode 98, and there the width of this image also places both
     * flags, the VS text and both names.
     */
    Image flagImage;
    /**
     * The opponent flag for this level, chosen by scoreBoard.order[level - 1]. Order values 0 to 5
     * load /f0, /f1, /f6, /f7, /f8 and /f12. Mode 98 takes the opponent name from
     * scoreBoard.countries with the same numbers 0, 1, 6, 7, 8 and 12, so the flag and the name
     * stay paired. Any other order value keeps whatever image is already held.
     */
    Image flagTypeImage;
    /**
     * gameBackground is /gamebg.png, drawn at 11,63. gridBackground is /gbg.png, drawn at 0,0 as
     * the base of modes 0, 1 and 100. Of those three, only modes 0 and 100 skip
     * scoreBoard.background beneath it.
     */
    private Image gameBackground,
            gridBackground;
    /**
     * From /scorebg.png and drawn at 130,75. The two flags and the two score counters are drawn on
     * top of it.
     */
    private Image imageWrong;

    /**
     * Title strip drawn at 109,21. Over a game it holds /r<level>.png, /rb.png or /f12.png,
     * depending on which loader ran last. States 297, 21 and 2100 set it to null and call
     * System.gc() before loading, so the old image is already unreferenced while the new one is
     * decoded.
     */
    Image imageTitle;
    /**
     * Row icons /mopt1.png to /mopt3.png for rows 1 to 3 of both the question and matching
     * screens. Every row's text starts imageMenu's width plus 5 px right of the icon column, even
     * on rows drawn with other icons, so a wider icon in another row would run under its text.
     */
    Image imageMenu;
    Image imageArrow;
    Image imageSound;

    /**
     * imageTimer (/mopt4.png) marks row 4 on both screens, while imageScore (/mopt5.png) and
     * imageAnswerA (/mopt6.png) appear only on the six-row matching screen. highlightImage
     * (/mopt.png) stands in for a row icon when that row is picked: by heldKey in mode 0, and by
     * rowOrder values 11 to 16 in mode 1.
     */
    Image imageTimer;
    Image imageScore;
    Image imageAnswerA;
    Image highlightImage;
    /**
     * Six frames, /p0.png to /p5.png. The idle pose draws entry 0. Animation frames 0 to 4 draw
     * entries 0 to 4 at shifting spots, and from frame 5 on entry 5 stays at 41,108.
     */
    private Image[] dotImages;

    /**
     * Current level. Values 1 to 5 choose the bank the mode 100 key handler loads and the
     * /r<level>.png and /l<level>.png files. level - 1 indexes scoreBoard.order, so screens that
     * read it need level 1 or more. State 298 adds one, and both end-of-stage branches send level
     * 5 to showResult instead.
     */
    byte level;

    /**
     * Two-paint latch for state 298. The paint that finds 0 raises level, reloads the level
     * images, calls reset() and sets 1; the paint that finds 1 switches to mode 98. reset() puts
     * it back to 0, ready for the next level.
     */
    private byte advancing;
    /**
     * Copied from machine once, in the constructor. Text and images are centred on width / 2, and
     * the pause screen fills width by height.
     */
    private int width;
    private int height;
    /**
     * Final tally, set only by showResult to rightAnswers + bonusPairs just before the scoreBoard
     * screen is shown. Nothing in this class reads it back.
     */
    int count;
    /**
     * Paints spent in phase 0 of the current question; each time it reaches a multiple of 10,
     * timeLeft drops by one. The mode 0 advance and the end of the questions set it to 0. reset()
     * leaves it alone, so the first timer step of a new level can come sooner than 10 paints.
     */
    private int step;
    /**
     * Paint counter from 0 to 1000 that wraps back to 0. It only paces machine.refreshTask.ticks
     * and plays no part in the quiz timer, which uses step.
     */
    private int frameCounter;
    /**
     * Screen state read by paint, not a count. 0 is the four-choice screen, 1 the matching screen,
     * 97 and 100 their intro screens, and 98 the opponent screen. 20, 21, 297, 298 and 2100 each
     * run for one paint, reload or set up, and then switch to another state.
     * State code tested by every key handler: 0 and 1 are two question modes, 97, 98 and 100 react
     * only to the select key, and other values are assigned here without a branch to read them.
     */
    int mode;
    /**
     * Correct four-option answers across the whole game, added on frame 9 of a correct animation
     * while mode is 0. reset() does not clear it, so it grows from level to level until showResult
     * adds it into count.
     */
    int rightAnswers;
    /**
     * Matching counterpart of rightAnswers. It is added on frame 9 of each correct animation while
     * mode is 1, and paint adds one more for the pair finished in round 5, so a full three-pair
     * stage adds four. reset() does not clear it either.
     */
    int bonusPairs;
    /**
     * When true, paint draws only the pause screen and every key except the pause toggle is
     * ignored, so timers and animations stand still. loadImages clears it, so showNotify resumes
     * the game whenever the canvas is shown.
     */
    boolean paused;


    /**
     * Kicker sprites. bodyImage (/g0.png) is the idle pose and frames 0 to 5. For a correct
     * answer, combo 1 uses the files ending in r (headImage, poseTwoRightImage, faceHalfImage,
     * footRightImage) and combo 2 the files ending in l. A miss swaps the two sets, so a missed
     * combo 1 uses the l files.
     */
    Image bodyImage;
    Image armImage;
    Image headImage;
    Image poseTwoLeftImage;
    Image poseTwoRightImage;

    Image faceImage;
    Image faceHalfImage;
    Image footLeftImage;
    Image footRightImage;
    Image ballImage;
    /**
     * blinkImage (/saved.png) blinks after a wrong answer and goalImage (/goal.png) after a right
     * one. Both are drawn at 24,77, once animStep has reached 10.
     */
    Image blinkImage;
    Image goalImage;
    /**
     * From /smalltitle.png. It is loaded only by state 2100 and drawn at 0,10 on every paint of
     * modes 0, 1 and 100, so 2100 has to run before those screens.
     */
    private Image imageSpecial;
    /**
     * 0 to 99 after construction, one entry per question index in a 100-entry bank.
     * The working arrays from here to answerKeys are replaced wholesale by loadRoundOne or
     * loadRoundTwo. The base* and answerTable* arrays are only read by those methods.
     */
    private int[] answerIds;

    /**
     * Identity table 0..99, built by the constructor and never shuffled. Every level load copies
     * it into a fresh answerIds, so reset() shuffles a full set of question ids with no
     * duplicates, and this table stays the starting point for the next level.
     */
    private int[] baseOrder2;


    /**
     * Shuffled copy of baseOrder1. Only entry 0 is ever read, to choose which of the ten rows of
     * answerKeys and answerGrid the matching round uses.
     */
    private int[] bankOrder;

    /**
     * Identity table 0..9: the unshuffled source that each level load copies into bankOrder.
     */
    private int[] baseOrder1;

    /**
     * Right answers for level 1. Entry q is the 1-based position of the right option in row q of
     * that level's choiceTexts, and it is compared with a choiceKeys value from 1 to 4. Levels 2
     * to 5 copy tables D, E, B and C. Each entry has to stay at the same index as its question
     * text and its options.
     */
    private int[] answerTableA = {
            1, 2, 2, 4, 1, 3, 1, 2, 1, 2,
            3, 2, 2, 3, 3, 2, 4, 2, 4, 3,
            2, 3, 4, 3, 3, 3, 1, 2, 1, 3,
            3, 1, 1, 2, 3, 4, 4, 1, 2, 1,
            2, 2, 2, 2, 3, 2, 1, 1, 1, 4,
            3, 4, 2, 1, 4, 1, 1, 2, 2, 2,
            3, 3, 1, 3, 1, 1, 2, 4, 1, 4,
            4, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1
    };

    /**
     * Right answers for level 4, copied by loadRoundOne2. The same 1-to-4 position rule applies as
     * for answerTableA.
     */
    private int[] answerTableB = {
            1, 3, 1, 1, 3, 4, 1, 3, 2, 2,
            2, 3, 4, 3, 3, 3, 4, 1, 3, 3,
            2, 2, 2, 3, 3, 2, 3, 4, 1, 3,
            3, 1, 4, 3, 2, 2, 3, 2, 2, 1,
            4, 1, 2, 2, 2, 1, 4, 1, 2, 4,
            4, 4, 3, 2, 2, 2, 2, 3, 4, 3,
            1, 2, 4, 1, 2, 2, 3, 1, 3, 3,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1
    };
    /**
     * Right answers for level 5, copied by loadRoundTwo2, with the same position rule.
     */
    private int[] answerTableC = {
            1, 1, 2, 4, 1, 1, 3, 3, 1, 1,
            2, 3, 2, 3, 1, 1, 2, 2, 4, 2,
            2, 3, 4, 1, 4, 1, 2, 3, 2, 3,
            2, 3, 2, 4, 3, 4, 2, 1, 3, 1,
            3, 1, 2, 4, 2, 4, 1, 2, 2, 4,
            3, 1, 1, 2, 4, 1, 1, 1, 2, 2,
            2, 1, 1, 3, 4, 3, 2, 1, 3, 2,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1
    };
    /**
     * Right answers for level 2, copied by loadRoundOne, with the same position rule.
     */
    private int[] answerTableD = {
            2, 1, 2, 4, 1, 3, 3, 3, 4, 3,
            4, 2, 3, 2, 3, 1, 2, 2, 4, 3,
            2, 3, 2, 2, 3, 2, 3, 3, 2, 4,
            1, 3, 1, 2, 1, 4, 2, 1, 2, 2,
            2, 2, 3, 4, 1, 4, 1, 2, 3, 2,
            2, 2, 2, 4, 3, 1, 3, 4, 2, 3,
            2, 3, 4, 2, 2, 2, 2, 2, 4, 4,
            4, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1
    };
    /**
     * Right answers for level 3, copied by loadRoundTwo, with the same position rule.
     */
    private int[] answerTableE = {
            3, 2, 1, 3, 2, 3, 2, 3, 3, 2,
            2, 2, 2, 1, 2, 2, 4, 3, 1, 3,
            1, 2, 2, 3, 1, 2, 3, 2, 3, 2,
            1, 3, 1, 3, 3, 1, 2, 2, 1, 1,
            1, 2, 4, 4, 2, 2, 2, 4, 2, 4,
            3, 1, 2, 3, 3, 3, 4, 1, 2, 3,
            2, 4, 2, 1, 4, 1, 2, 1, 1, 1,
            2, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 1, 1, 1, 1, 1
    };


    /**
     * Working answer table, indexed by question number. It holds 0..99 from the constructor until
     * a level load replaces it with a copy of one answer table. paint also uses its length as the
     * bound for round before looking up answerIds.
     */
    private int[] answerKeys2;

    /**
     * Pair ids for the matching round, read at row bankOrder[0] and at 0-based column
     * columnOrder[k] - 1 for picked row k + 1. Two picks match when their ids are equal. Every
     * loader builds rows of {1,2,3,1,2,3}, so column c pairs with column c + 3 (0 with 3, 2 with
     * 5).
     */
    private int[][] answerGrid;

    /**
     * Permutation of 1..4 that maps display row i to the option number drawn there. Key k is right
     * when choiceKeys[k - 1] equals the answer. With {3,1,4,2} and answer 4, row 3 shows option 4,
     * so key 3 is right. reset() and each question advance reshuffle it.
     */
    private int[] choiceKeys = {
            1, 2, 3, 4
    };
    /**
     * State of the six matching rows, with entry i for row i + 1. A value of i + 1 draws the
     * normal icon, i + 11 draws the highlight of a first pick, and 0 hides the row once its pair
     * is found. reset() restores 1..6.
     */
    private int[] rowOrder = {1, 2, 3, 4, 5, 6};
    /**
     * 1-based column of the current answerKeys row shown in each display row. reset() shuffles
     * entries 0 to 2 among 1..3 and entries 3 to 5 among 4..6. The top three rows therefore hold
     * the first three items and the bottom three rows their partners, each half in random order.
     */
    private int[] columnOrder = {1, 2, 3, 4, 5, 6};
    /**
     * 0-based row picked in each matching round, stored at colOrder[round]. A match reads
     * colOrder[round - 1] and colOrder[round] to hide both rows. reset() fills it with 1..6, and
     * those values are overwritten before they are read.
     */
    private int[] colOrder = {1, 2, 3, 4, 5, 6};


    /**
     * Question bank built from four parallel arrays. Question i is originalNames[i],
     * originalLabels[i], originalHints[i] and originalTips[i], read in that order. Index 0 reads
     * "What is soccer commonly" / "called in countries other" / "than the United States?" / "". A
     * question may begin in a later array: index 2 has an empty first entry, so its text starts in
     * originalLabels. Each of the four arrays holds 100 entries. Adding, removing or moving an
     * entry in only one of them shifts every later question out of step with the other three.
     * The four original arrays are the source for the working copies that level 1 rebuilds on
     * restart.
     */
    private String[] originalNames = {
            "What is soccer commonly",
            "How many players",
            "",
            "What is Brazilian-born",
            "How long does",
            "If a referee gives a",
            "",
            "",
            "Which Spanish soccer team",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "Who sang 'Cup of Life',",
            "",
            "",
            "What title is given",
            "Is it possible to buy",
            "",
            "",
            "",
            "",
            "",
            "",
            "Which English Captain",
            "Which popular actress",
            "Who coached the",
            "",
            "Who head butted",
            "",
            "Which brand among",
            "Which English player",
            "",
            "",
            "Who is the only goalkeepr",
            "Which of these clubs",
            "Which team did",
            "What is the first name",
            "",
            "Which team was",
            "With which football club",
            "Which country first beat",
            "",
            "",
            "",
            "Who was the first player",
            "In the 1999 Champions",
            "Which was the first",
            "Which Spanish club",
            "",
            "",
            "Which country",
            "What was the creature thrown",
            "Besides UK, which is",
            "A priest came to Germany to",
            "What was the object that",
            "Which was once",
            "To play soccer,",
            "Who gets the",
            "Which country",
            "Which was the",
            "",
            "What are",
            "In 1891, a maximum",
            "Where were the first",
            "Where would you",
            "What was used in",
            "In which World Cup were",
            "Why will the current",
            "Which of these countries",
            "Which Brazilian player",
            "",
            "",
            "",
            "What is the",
            "What is the line",
            "How many",
            "",
            "",
            "What is the",
            "",
            "",
            "",
            "Which is the",
            "",
            "",
            "",
            "",
            "What are the",
            ""
    };
    /**
     * Second text line of each level-1 question, drawn at y 165 and copied into labels by the
     * level 1 load. Index i belongs to the same question as index i of the other three level-1
     * arrays.
     */
    private String[] originalLabels = {
            "called in countries other",
            "can each team have",
            "What are soccer shoes",
            "soccer player Edson",
            "a professional regulation",
            "player a yellow card",
            "How frequently is soccer's",
            "Which football match",
            "did David Beckham join",
            "Which former Italian prime",
            "What is David Beckham's",
            "Which country hosted",
            "Which league does",
            "How many times",
            "Which team has",
            "What is Paul Gascoigne's",
            "Where was the",
            "Who is the president",
            "Which of the following",
            "David Beckham's wife",
            "Which famous footballer",
            "Which one of these",
            "Where is the 2010 WC",
            "the official song",
            "Which two countries",
            "The Australian team",
            "to the top scorer",
            "a copy of the laws of",
            "What is soccer",
            "Where was the",
            "Which was the first",
            "Who is associated with",
            "Who is the highest",
            "Who is the oldest player",
            "starred in the movie",
            "starred in the movie",
            "German national team",
            "Who was the Italian",
            "Zidane in the finals",
            "Where will the",
            "the below sponsors",
            "was shown the red card",
            "Who is",
            "When did China",
            "to have won the European",
            "have not won",
            "Manchester United buy",
            "of soccer legend Johan",
            "How many times has",
            "Graham Taylor",
            "did Alan Shearer start",
            "England at Wembley",
            "Who plays at home",
            "Which country did",
            "How is Edson Arantes do",
            "to represent England",
            "League final, who scored",
            "Portuguese club to win",
            "won the first five",
            "Who became the world's",
            "Who sung the theme",
            "was the original",
            "onto the field by a fan during",
            "the other country",
            "'purify' the 12 WC stadiums",
            "Brazilian player Ronaldinho",
            "the mascot for France",
            "what equipment",
            "World Cup trophy,",
            "gave shape to",
            "first country to host",
            "Who is the Premiership's",
            "David Beckham's",
            "signing on fee of what",
            "rules for football",
            "find the 'Monumental'",
            "the 1973 FA Cup and",
            "red and yellow cards",
            "World Cup trophy",
            "has Bora Milutinovic",
            "collapsed after beating",
            "Who sponsers",
            "Where is the",
            "Who was nicknamed the",
            "minimum length of",
            "that divides the",
            "periods of play",
            "Which club has",
            "How long is each",
            "main association",
            "What is the Carling",
            "Which country did",
            "Which continent takes",
            "oldest International",
            "What are the two long",
            "Where will the",
            "Who were the",
            "What is the Spanish",
            "traditional colours",
            "What is the Italian"
    };
    /**
     * Third line of each level-1 question, drawn at y 180 and copied into hints.
     */
    private String[] originalHints = {
            "than the United States?",
            "on the soccer field?",
            "commonly called?",
            "Arantes do Nascimento",
            "soccer game last?",
            "during a game,",
            "WC tournament held?",
            "started a war?",
            "in 2003?",
            "minister owns AC Milan?",
            "nickname?",
            "the 2006 WC?",
            "Dortmund belong to?",
            "has Italy won the WC?",
            "the most WC wins?",
            "nickname?",
            "1998 WC final held?",
            "of Manchester United?",
            "teams are not Australian?",
            "Victoria was",
            "had trouble with",
            "Dutch stars did not",
            "scheduled to take place?",
            "of the 1998 WC?",
            "hosted the 2002 men's WC?",
            "is also known as?",
            "in the WC finals?",
            "association football?",
            "called in Spain?",
            "first soccer WC held?",
            "country to win the WC?",
            "the term 'Hand of God'?",
            "goal scorer in WC?",
            "to play in a WC?",
            "'Escape to Victory'?",
            "'Bend it like Beckham'?",
            "for the 2006 WC?",
            "captain in the 2006 WC?",
            "of WC 2006?",
            "2010 WC be held?",
            "the club Real Madrid?",
            "during their match against",
            "David Beckham's wife?",
            "play the first WC?",
            "Footballer of the Year?",
            "a Premiership title?",
            "Wayne Rooney from?",
            "Cruyff's son who played",
            "England won the WC?",
            "managing before he",
            "his professional career?",
            "in a WC game?",
            "at Pittodrie?",
            "Eusebio play for?",
            "Nascimento better known?",
            "at all levels?",
            "for Bayern Munich?",
            "the European Cup?",
            "European Cups?",
            "first ^15 million player?",
            "song 'Cup of Life'?",
            "hosts of the 1986",
            "the match between France and",
            "that has four national",
            "before the start of the finals.",
            "donated for charity during",
            "during the World Cup?",
            "do you need?",
            "and for how long?",
            "football the way",
            "the World Cup twice?",
            "longest serving manager?",
            "two middle names?",
            "was introduced?",
            "drawn up in 1848?",
            "football stadium",
            "never used again?",
            "issued to refrees",
            "get retired in 2038?",
            "never taken to",
            "Italy in the 1970 Final?",
            "the Premiership?",
            "Jules Rimet Cup now?",
            "'Non Flying Dutchman'?",
            "the field in metres?",
            "field of play in two?",
            "are there in a match?",
            "completed the double?",
            "period of extra time?",
            "governing Football?",
            "Cup also known as?",
            "George Best play for?",
            "part in Copa America?",
            "Football competition?",
            "boundry lines called?",
            "Euro 2008 be held?",
            "Euro 2004 champions?",
            "Football league called?",
            "of the touch flags?",
            "Football league called?"
    };
    /**
     * Fourth line of each level-1 question, drawn at y 195 and copied into notes. An empty entry
     * leaves that line blank.
     */
    private String[] originalTips = {
            "",
            "",
            "",
            "better known as?",
            "",
            "what is the penalty?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "better known as?",
            "Cocaine addiction?",
            "play together?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "Portugal in WC 2006?",
            "",
            "",
            "",
            "",
            "",
            "for Man United?",
            "",
            "became England manager?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "World Cup?",
            "Canada on 1 June, 1986?",
            "associations in FIFA?",
            "Where did he come from?",
            "World Cup 2006?",
            "",
            "",
            "",
            "we know it today?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "for the first time?",
            "",
            "a World Cup Final?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
    };



    /**
     * Level 4 bank, loaded by loadRoundOne2. This array is the first line (y 150), with
     * baseOptionsA, baseHintsA and baseNotesA as lines two to four and answerTableB as the key. As
     * with the level-1 bank, index i of all four arrays must describe one question, and any index
     * from 0 to 99 can be drawn.
     */
    private String[] baseQuestionsA = {
            "",
            "Which country won",
            "",
            "What team did",
            "Which of the following",
            "What are the referees",
            "",
            "",
            "Which Russian",
            "",
            "",
            "Which English footballer",
            "The national",
            "Which team was beaten",
            "Which is the only country",
            "Which was the",
            "",
            "",
            "",
            "How many times",
            "",
            "Who were the hosts",
            "Which sports",
            "Which countries",
            "The Yokohama Antlers",
            "Which of these",
            "Which electronics",
            "The clock",
            "How many blows of his",
            "For which club",
            "",
            "Who was Cameroon's",
            "",
            "",
            "Where did Pele play",
            "Which player scored",
            "",
            "What is the",
            "Which was the last",
            "What was the Jules",
            "Which team is",
            "",
            "",
            "Whose goal is known",
            "In the 1996 Olympic",
            "Who appeared on the",
            "Who toured Bangladesh",
            "",
            "During 2006 WC, who",
            "In the game Football",
            "In the game LMA manager,",
            "Which Bayern Munich",
            "Whose missed penalty",
            "Which player has",
            "",
            "Which team did",
            "",
            "What is the colour",
            "What nationality is",
            "From which club",
            "",
            "The minimum height",
            "A goalkeeper may take",
            "What is the most",
            "The ball enters the",
            "The person who is",
            "A player committing an",
            "Alex Thepot was the first",
            "",
            "Which was the first",
            "Which country has participated",
            "Which port-based club",
            "Who was on the receiving",
            "Which Golden Ball winner",
            "Wayne Rooney scored",
            "Who replaced",
            "Which was the first",
            "",
            "",
            "Who were the",
            "How many appearances",
            "In 147 games for",
            "Which year did",
            "Where did",
            "Which year was",
            "Name the dog who",
            "Who was the double",
            "Who's goal in the",
            "",
            "",
            "To whom did Brazilian",
            "How were the Brazilian",
            "Which Brazilian player",
            "When Chilean player Eladio Rojas",
            "Where was the stolen",
            "",
            "Founded in 1867,",
            "Who stopped Real",
            "Which Argentine did Inter",
            "Who was called-up for Italy"
    };
    /**
     * Second line of the level-4 questions, copied into labels.
     */
    private String[] baseOptionsA = {
            "Who won the",
            "the women's WC soccer",
            "Which year did",
            "David Beckham go to",
            "is required for",
            "on the sidelines",
            "From which country",
            "Where are the",
            "billionaire owns",
            "Pele's father",
            "The Italian football team",
            "reached number 2 on the",
            "squad of Cameroon",
            "by the US Women Team in",
            "to have participated in",
            "first country to win",
            "How many countries have",
            "What is",
            "Who has never been a",
            "has South America",
            "Which of these",
            "when Germany won",
            "companies were founded",
            "played the final",
            "soccer team can be",
            "countries won a WC on",
            "manufacturer is",
            "is stopped for which",
            "whistle does the",
            "did Pele play for most",
            "The Liverpool home shirt",
            "leading goal scorer",
            "Which famous Hollywood",
            "Who sung the official",
            "after he 'retired' from",
            "the infamous",
            "Who won the first WC?",
            "South American (club)",
            "country to win the",
            "Rimet trophy originally",
            "associated with the",
            "Who won the Golden Boot",
            "Who won the Golden Ball",
            "as 'The Goal",
            "Games, who played with",
            "cover of the FIFA 06",
            "as the guest of Nobel",
            "Who is popularly",
            "appeared in the Paulaner",
            "Manager, who appears",
            "who appears under the",
            "player said 'Balls!",
            "shot ultimately proved",
            "played for both Arsenal",
            "Which year did",
            "Jose Mourinho manage",
            "From where did Chelsea",
            "of Ipswich Town's",
            "ex Newcastle United",
            "did Chelsea sign",
            "Who won the treble",
            "of the corner flag",
            "up to ___ steps when",
            "common technique used",
            "goal directly from a",
            "responsible for keeping",
            "act of violent conduct,",
            "player to be replaced in",
            "When was mascot first",
            "black African nation",
            "in each qualifying",
            "won their first Serie A",
            "end of Eric Cantona's",
            "did Juventus sell to",
            "a hat trick against",
            "Sander Westerveld",
            "Portuguese club to",
            "Which country does",
            "In which country was",
            "first English club to",
            "did Roberto Baggio",
            "AC Milan how many",
            "Denis Bergkamp",
            "Johan Cruyff finish",
            "the World Cup renamed",
            "famously recovered the",
            "player-of-the-year",
            "1998 WC was thought to",
            "Which team plays",
            "Which team is known",
            "player Tostao give",
            "manager of 1954 (Zeze)",
            "was a cripple when",
            "scored a goal in the 1962",
            "Jules Rimet trophy",
            "Who was nicknamed",
            "which is the oldest",
            "Madrid's five year run",
            "sign in the summer of 2003",
            "while playing for Juventus,"
    };
    /**
     * Third line of the level-4 questions, copied into hints.
     */
    private String[] baseHintsA = {
            "FIFA 2002 WC?",
            "tournament in 1999?",
            "England win the WC?",
            "after he got sold",
            "a legal throw-in?",
            "technically called?",
            "is Roger Milla?",
            "headquarters of FIFA?",
            "Chelsea FC?",
            "was a professional?",
            "is also known as the?",
            "UK music charts in 1990?",
            "is also known as?",
            "the Women's WC final 99?",
            "all 11 WC championships",
            "two WCs?",
            "won the WC till date?",
            "Aresnals Nickname?",
            "Manchester City player?",
            "hosted the WC?",
            "players is Spanish?",
            "the WC in 1956",
            "by brothers?",
            "in Uruguay 1930?",
            "found in which country?",
            "a penalty kick shootout?",
            "PSV Eindhoven's stadium",
            "of the following?",
            "Referee give to signify",
            "of his career?",
            "is what colour?",
            "in the 1990 WC?",
            "movie did Pele act in?",
            "song of the 2002 WC?",
            "professional soccer?",
            "'Hand of God' goal",
            "",
            "Champions League",
            "Jules Rimet trophy?",
            "known as?",
            "term 'Total Football'?",
            "award in WC 2006?",
            "award in WC 2006?",
            "of the Century'?",
            "the name Ronaldinho",
            "and FIFA 07 video",
            "Peace Prize winner",
            "known as Zizou?",
            "beer ads of 'on the",
            "under the pseudonym",
            "pseudonym Daniel Schmidt?",
            "Balls! We need balls, if",
            "decisive in the",
            "and Tottenham Hotspur?",
            "England win the WC?",
            "before joining Chelsea?",
            "buy Damien Duff?",
            "home shirt?",
            "striker Craig Bellamy?",
            "Frank Lampard from?",
            "in 1999?",
            "posts is ___ feet.",
            "releasing the ball",
            "to shoot a stationary",
            "corner kick. The proper",
            "a record of the game",
            "results in-",
            "World Cup finals due to injury.",
            "used in World Cup?",
            "to play in a",
            "competition but never",
            "title in 1990-91?",
            "infamous kung-fu kick?",
            "Real Madrid in 2001 for",
            "which team in his",
            "as 'Liverpool Keeper'",
            "win the European Cup?",
            "Galatasaray come from?",
            "Ferenc Puskas born?",
            "win the European Cup?",
            "make for Italy?",
            "goals did Marco",
            "join Arsenal?",
            "his playing career?",
            "the Jules Rimet trophy?",
            "Jules Rimet trophy after",
            "in 1999?",
            "be the best by",
            "at Roker Park?",
            "as the 'Magpies'?",
            "his 1970 World Cup",
            "and that of 1962",
            "he was an infant?",
            "match against Russia, who was",
            "found in 1966?",
            "'The Bomber'?",
            "Scottish football club?",
            "in the European Cup?",
            "to replace his Chelsea-bound",
            "Atletico Madrid, Lazio,"
    };
    /**
     * Fourth line of the level-4 questions, copied into notes. Empty entries draw nothing.
     */
    private String[] baseNotesA = {
            "",
            "",
            "",
            "by Manchester United?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "since 1950?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "named after?",
            "",
            "the end of the game?",
            "",
            "",
            "",
            "",
            "",
            "",
            "in the 1986 WC Finals?",
            "",
            "better known as?",
            "",
            "",
            "",
            "",
            "",
            "",
            "on his back?",
            "games in the UK?",
            "Muhammad Yunus?",
            "",
            "bench, life is best.'?",
            "Jens Musterman?",
            "",
            "you know what I mean.'?",
            "WC 2006 finals?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "back into play",
            "or rolling ball?",
            "referee action is:",
            "is the ___.",
            "",
            "In what position did he play?",
            "",
            "World Cup finals?",
            "qualified for any finals?",
            "",
            "",
            "a then world record fee?",
            "first Man Utd match?",
            "in the 2001/02 season?",
            "",
            "",
            "",
            "",
            "",
            "van Basten score?",
            "",
            "",
            "",
            "it was stolen in 1966?",
            "",
            "'Match of the Day'?",
            "",
            "",
            "winners' medal?",
            "(Aimore Moreira) related?",
            "",
            "the first person he hugged?",
            "",
            "",
            "",
            "",
            "countryman Hernan Crespo?",
            "Milan, Inter and Monaco?"
    };


    /**
     * Level 5 bank, loaded by loadRoundTwo2. This array is the first line, followed by
     * baseOptionsB, baseHintsB and baseNotesB, with answerTableC as the key. The same index
     * alignment applies across all four arrays and the answer table.
     */
    private String[] baseQuestionsB = {
            "Which Team",
            "Which year did",
            "Are women allowed",
            "How does the IFAB",
            "The circumference",
            "Which of the following",
            "Which of the following",
            "Which country played",
            "Which of these",
            "",
            "Over 90% of the",
            "What was the minimum",
            "Which North American",
            "Who was awarded the",
            "Who was the leading",
            "Who is England's",
            "Which nationality is",
            "At what age did Diego",
            "Which of these",
            "In WC football,",
            "Who has played",
            "Who is the current",
            "In which year was",
            "Which country won",
            "Before the whistle",
            "Which decade was the",
            "Who holds the",
            "Which country did",
            "Which player missed",
            "Where did Roberto",
            "Whats the nationality",
            "Fred the Red is the",
            "Who was the first",
            "Which nation was",
            "How far is",
            "How many teams",
            "",
            "Who was the only",
            "",
            "Which footballer",
            "Which 'Golden Team'",
            "",
            "Who among",
            "Who among",
            "Who among",
            "After coaching South",
            "The demographic group",
            "On which team is",
            "An official religion",
            "Who has been awarded",
            "How many players can",
            "What is the color",
            "",
            "Who does Rio",
            "Who did Yakubu sign",
            "The San Siro derby",
            "Before Manchester United,",
            "",
            "Which German club",
            "Alex Ferguson",
            "",
            "From which club",
            "Which team went",
            "Where does Barcelona",
            "Michael Owen moved",
            "How far is the",
            "What is the most basic",
            "Which type of tackle",
            "Dribbling skills can",
            "Which of the",
            "On a throw-in, the ball",
            "The goalkeeper is",
            "The only offense that",
            "The appropriate foot surface",
            "Italy reached the 1994",
            "Who were the first",
            "Which European giants",
            "How many penalty",
            "'Il Soldatino' was",
            "Edgar Davids played",
            "",
            "Who was the Napoli",
            "Which of the London",
            "Which was the",
            "How old was",
            "",
            "Which was the first",
            "Which Scottish",
            "Which English",
            "Football team",
            "Which footballer",
            "Which English",
            "Which team was beaten",
            "In which year did",
            "Which football",
            "",
            "Which country did not",
            "Which country inflicted",
            "",
            "Which country had"
    };
    /**
     * Second line of the level-5 questions, copied into labels.
     */
    private String[] baseOptionsB = {
            "knocked out England",
            "Manchester United",
            "referee at any level",
            "view artificial",
            "of the ball should",
            "things should",
            "things does a",
            "host to the 2004",
            "Brazilian internationals",
            "In which year",
            "wolrds soccer balls",
            "rest period between two",
            "nation was the first to",
            "European Footballer",
            "goal scorer in",
            "all time leading scorer",
            "Manchester United",
            "Maradona make his",
            "two players play",
            "how many",
            "more games in the",
            "all time leading goal",
            "the first European",
            "the African Cup of",
            "was introduced in",
            "white ball legalised",
            "career record for",
            "Italy defeat to win",
            "the penalty kick",
            "Carlos of Brazil",
            "of goalkeeper",
            "mascot for which",
            "African player to win",
            "the first from Africa",
            "the penalty spot",
            "were entered",
            "Who owns the English",
            "player to win the WC",
            "Which team is",
            "is known as",
            "disintegrated after",
            "Who sung the title",
            "the following",
            "the following",
            "the following",
            "Korea and Australia,",
            "of parents with school-age",
            "the movie Escape to",
            "around the football",
            "'Britain's Greatest",
            "be on the football",
            "of the rubber",
            "What is Pele's",
            "Ferdinand's younger",
            "for from Portsmouth",
            "is between which",
            "which other club",
            "Which country did",
            "won the European Cup",
            "appeared in a",
            "Who plays at home",
            "did Liverpool sign",
            "through an entire",
            "stage their home",
            "to which club from",
            "penalty spot from",
            "technique used to pass",
            "is preferred in",
            "be used to best",
            "following violations",
            "goes directly into the",
            "permitted use of the",
            "is both a foul and",
            "for receiving a rolling ball",
            "World Cup Final, but in what",
            "American club to have one",
            "did Norwich City knock",
            "shoot outs have England",
            "a name associated",
            "in Serie A for numerous",
            "Who were Juanito,",
            "boss during their second",
            "clubs is situated",
            "first team from the",
            "Michael Owen when",
            "Who were",
            "country to win the",
            "football team",
            "football club was",
            "Benfica come from",
            "scored the first",
            "football team is an",
            "by the US Women Soccer",
            "Football become part",
            "team is known",
            "Who won the",
            "score a goal but yet",
            "a shock 2-1 defeat",
            "Who was known as",
            "two players sent"

    };
    /**
     * Third line of the level-5 questions, copied into hints.
     */
    private String[] baseHintsB = {
            "in the quater finals",
            "sell David Beckham?",
            "in football?",
            "playing surfaces?",
            "not be greater",
            "a player NOT wear",
            "linesman NOT use?",
            "European Championships",
            "was nicknamed",
            "was UEFA founded?",
            "are made in?",
            "games for any team",
            "become a FIFA member?",
            "of the year in 2000?",
            "the 1982 WC?",
            "in WC history?",
            "left back Heinze?",
            "professional debut?",
            "for France?",
            "substitutions are",
            "history of the WC?",
            "scorer in the UEFA",
            "Champions Cup played?",
            "Nations in 2006?",
            "1878, what did the",
            "in football?",
            "the most WC goals?",
            "the 1982 WC Final?",
            "in the final of",
            "begin his career?",
            "Fabian Barthez?",
            "football club?",
            "the European Player",
            "to reach the WC?",
            "from the goal line?",
            "in the 1930 WC?",
            "club Chelsea?",
            "as a player and coach?",
            "known as the Azzuris?",
            "'The Galloping major'?",
            "the 1956 uprising",
            "song for 2002 WC?",
            "coached England?",
            "coached Greece?",
            "coached South Korea?",
            "Guus Hiddink is",
            "children playing",
            "Victory based on?",
            "player Diego Maradona",
            "Ambassador' in 2007?",
            "field at one time?",
            "soccer ball?",
            "first name?",
            "brother play for?",
            "in May 2005?",
            "two Italian Clubs?",
            "did Rio Ferdinand",
            "Eusebio play for?",
            "three times in a row",
            "Scottish Cup final",
            "at the Vetch Field?",
            "Harry Kewell?",
            "Premiership season",
            "matches?",
            "Liverpool in the",
            "the goal line?",
            "the ball over distances",
            "most situations?",
            "advantage in which",
            "is not a direct foul?",
            "opposing team's goal.",
            "hands to control the",
            "misconduct is ___.",
            "when under pressure of an",
            "League position did they",
            "of their players appear for",
            "out of the UEFA Cup",
            "contested in World Cups",
            "with which Italian",
            "years, but what was",
            "Gauchito and Pique?",
            "Scudetto success?",
            "nearest to the",
            "Eastern Bloc to win",
            "he played his",
            "the 'Busby Babes?'",
            "World Cup on a different",
            "is an anagram",
            "originally known as",
            "which country?",
            "ever goal in the",
            "anagram of 'Thump",
            "Team in the Women's",
            "of the Olympic Games?",
            "as the Cherries?",
            "first UEFA Cup?",
            "conceded 10 at the 1994",
            "over West Germany in",
            "the 'White Pele'?",
            "off in the 1990"

    };
    /**
     * Fourth line of the level-5 questions, copied into notes.
     */
    private String[] baseNotesB = {
            "of the fifa 2002 WC",
            "",
            "",
            "",
            "than what?",
            "during a game?",
            "",
            "",
            "'The Doctor'?",
            "",
            "",
            "at the 2006 WC?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "allowed during a game?",
            "",
            "champions league?",
            "",
            "",
            "refree rely on?",
            "",
            "",
            "",
            "the 1994 WC?",
            "",
            "",
            "",
            "of the Year award?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "against communist rule?",
            "",
            "",
            "",
            "",
            "now coaching?",
            "football are called-",
            "",
            "is called?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "play for?",
            "",
            "in the 1970s?",
            "for which team?",
            "",
            "",
            "unbeaten?",
            "",
            "season 04/05?",
            "",
            "of 15 or fewer yards?",
            "",
            "field section?",
            "",
            "The referee should award a:",
            "ball within what area?",
            "",
            "opponent is ___",
            "finish the first group phase?",
            "the Italian national team?",
            "in 1993/1994?",
            "and Euro Championships?",
            "2002 World Cup player?",
            "his nickname?",
            "",
            "",
            "River Thames?",
            "the UEFA Cup?",
            "first World Cup?",
            "",
            "continent to their own?",
            "of 'Normal Kick'?",
            "Newton Heath?",
            "",
            "English Premiership?",
            "A Rotten Shot'?",
            "World Cup final 99?",
            "",
            "",
            "",
            "World Cup in the US?",
            "the 1982 World Cup?",
            "",
            "World Cup final?"
    };


    /**
     * Level 2 bank, loaded by loadRoundOne and keyed by answerTableD. This array is the first
     * line, then baseCategories1 (labels), baseLabels1 (hints) and baseTags1 (notes). The names do
     * not follow the line order: the Labels array in this bank is line three.
     */
    private String[] baseNames1 = {
            "How many times has",
            "Who scored the most",
            "Which of these",
            "Who was the first player",
            "Which Football club",
            "On the 11th of April",
            "Which is the oldest",
            "Who won gold at",
            "Who has won the most",
            "I spent a lot of my",
            "Julio Iglesias played",
            "In the Argentinian",
            "Which famous musician",
            "Who was the last",
            "How many places",
            "Which country",
            "The most common",
            "Which country plays",
            "Who has the record",
            "How many",
            "The minimum number",
            "Which premiership",
            "Who captained",
            "Who is the all time",
            "Which of the following",
            "",
            "Which country was",
            "Andrei Sjevtsjenko",
            "Who has never been",
            "Which of these",
            "In what country was",
            "",
            "A record 199,854",
            "During the reign of",
            "What is the name",
            "What is the name",
            "Who plays at the",
            "Which pop star's",
            "What sport did",
            "Which of the following",
            "",
            "The first International",
            "Which famous soccer",
            "Which player was",
            "Who among",
            "Who said 'Football is a",
            "Which Bulgarian player",
            "Which player was",
            "Who appeared on the",
            "Which England defender",
            "Who scored Man Utd's",
            "",
            "Which company",
            "What do Chelsea stars,",
            "Which of these",
            "",
            "Who has Thierry Henry",
            "Besides Nottingham",
            "For which country",
            "When Phil Neville left",
            "What's the nationality",
            "Who left Arsenal",
            "A regulation game",
            "Defensive cover",
            "How is a ball",
            "Ball passes over the goalline,",
            "In a 5-3-2 system of",
            "Which technique is",
            "The minimum distance the",
            "The clock is",
            "The distance between",
            "",
            "Which country",
            "Who was the",
            "Where did Ronaldinho",
            "Which player holds",
            "Who was the top",
            "From what country",
            "From which country",
            "What was legendary",
            "Who is the only coach",
            "In the 2nd half of extra",
            "Who was the",
            "Tab Ramos suffered a ",
            "Against which country",
            "How many times has",
            "Besides UK, which",
            "A priest was invited to Germany",
            "What was the object that",
            "Besides football training, what",
            "What was the illness",
            "What were the",
            "Who is the ex Aberdeen",
            "",
            "Which footballer was",
            "Name a player to have",
            "In which year did",
            "How many goals did Oleg",
            "Which team founded in",
            "Who did David Beckham kick"
    };

    /**
     * Second line of the level-2 questions, copied into labels.
     */
    private String[] baseCategories1 = {
            "Manchester United won",
            "goals in WC 2002,",
            "players scored the",
            "to score a goal in",
            "does Tony Blair",
            "2001 Australia won",
            "English Football",
            "the Olympic games",
            "league championships",
            "money on booze, birds",
            "for which European team",
            "league, which team is",
            "was the Chairman of",
            "player to captain",
            "were allocated to",
            "organised the Copa",
            "surname for WC",
            "football as part of",
            "for the most",
            "premiership teams",
            "of players required",
            "team plays their",
            "Germany in the 1990",
            "leading goal scorer",
            "players served as",
            "Which English city",
            "the first to adopt",
            "played for the",
            "topscorer on a WC",
            "countries did not",
            "football played by",
            "When did Argentina",
            "people attended the",
            "Queen Elizabeth I,",
            "of Bayern Munchen's",
            "of the PSV Eindhoven",
            "Arnold Schwarzneggar",
            "uncle scored the",
            "Christian Vieri play,",
            "clubs DO NOT come",
            "Eusibio was a native",
            "match was played",
            "player advertised",
            "sent back from",
            "the following",
            "simple game; 22 men chase",
            "said 'Ein, zu zvei, zu",
            "shot dead after",
            "cover of the Japanese",
            "was banned for 8",
            "winning goal in the",
            "Goodison Park is",
            "sponsors",
            "Joe Cole, Frank Lampard",
            "footballers married",
            "Who is the manager",
            "recently overtaken as",
            "Forest, former manager",
            "does Ryan Giggs play",
            "Manchester United",
            "of former Manchester",
            "in 2007",
            "consists of two equal",
            "is usually provided",
            "returned into play",
            "NOT in the goal, having last",
            "play, the number 3",
            "used to shoot a ball",
            "ball must travel to be in",
            "stopped for which",
            "the penalty area line",
            "What is the size of a",
            "organized the",
            "top scorer in",
            "play before he moved",
            "the record for the",
            "scorer of Euro",
            "does the striker",
            "does Inter Milan player",
            "Hungarian coach",
            "to take two different",
            "time in the 1982 semifinal",
            "U.S. captain in",
            "fractured skull after",
            "did Spain's Michel",
            "a team scored four",
            "is the other country",
            "2006 to 'purify' the 12 World Cup",
            "Brazilian player Ronaldinho",
            "did the Ivory Coast players",
            "that Ronaldo suffered",
            "Cameroon players",
            "star who appeared on",
            "Who was Britain's",
            "once brought in an",
            "won the Champions League,",
            "Cameroon first play",
            "Salenko score for Russia",
            "1879 as St Domingo's changed",
            "that got him sent off when"

    };

    /**
     * Third line of the level-2 questions, copied into hints.
     */
    private String[] baseLabels1 = {
            "the european champions",
            "held in",
            "most goals in one",
            "every match of the",
            "support?",
            "31-0. Who were",
            "League club?",
            "in 1992?",
            "in Italy?",
            "and fast cars. The",
            "before embarking on",
            "known as the 'The",
            "Watford football club?",
            "England before",
            "African teams for",
            "America in 1999?",
            "players is?",
            "its military training?",
            "clean sheets in",
            "play in London?",
            "to start / maintain",
            "home games at the",
            "WC against Argentina?",
            "for Liverpool?",
            "sports minister",
            "is home to Everton?",
            "the penalty kick?",
            "national team of?",
            "tournament?",
            "participate in the",
            "the local fishwives?",
            "win its first WC?",
            "football match",
            "people playing football",
            "home ground?",
            "Stadium?",
            "Stadium ?",
            "winning goal in the",
            "other than soccer",
            "from Istanbul?",
            "of which country?",
            "between which",
            "for Viagra?",
            "the 1994 WC on",
            "coached Japan?",
            "a ball for 90 minutes and at",
            "drei - drun! (One,",
            "an own goal",
            "releases of Winning",
            "months after missing",
            "1999 Champions",
            "in which city?",
            "Bolton Wanderers?",
            "and Glen Johnson",
            "one of the",
            "of Aston Villa?",
            "the leading goalscorer",
            "Brian Clough managed",
            "international football?",
            "in 2005, to which team",
            "United star",
            "to join Barcelona?",
            "periods of how many",
            "by which defender?",
            "after it crosses",
            "touched by a defending player.",
            "represents which of",
            "directly out of",
            "play from any restart",
            "of the following?",
            "and the goal line",
            "regulation soccer goal?",
            "FIFA Confederations",
            "1998 World Cup? ",
            "to Barcelona ?",
            "highest transfer fee paid?",
            "2004 in Portugal?",
            "Andrei Shevchenko",
            "Zlatan Ibrahimovic",
            "Bela Guttmans",
            "countries to a World",
            "against France, which German",
            "World Cup 1990?",
            "a flying elbow from",
            "score a hat-trick",
            "goals or more in a",
            "that has four national",
            "stadia before the start of the",
            "donated for charity",
            "normally do during training",
            "right before the start",
            "disallowed to wear",
            "Top of the Pops twice",
            "first ^2M player?",
            "international match as a",
            "UEFA Cup, Premiership",
            "in the World Cup?",
            "in the 1994 World Cup",
            "their name in 1880 to the",
            "playing Argentina in the"

    };

    /**
     * Fourth line of the level-2 questions, copied into notes.
     */
    private String[] baseTags1 = {
            "leauge?",
            "Japan and Korea?",
            "WC tournament?",
            "WC including the Final?",
            "",
            "their opponents?",
            "",
            "",
            "",
            "rest I just squandered",
            "his solo career?",
            "king of Cups'?",
            "",
            "David Beckham?",
            "the 2006 WC?",
            "",
            "",
            "",
            "all WC history?",
            "",
            "a game is?",
            "'Stadium of Light'?",
            "",
            "",
            "for his country?",
            "",
            "",
            "",
            "",
            "Womens WC 99?",
            "",
            "",
            "between?",
            "in England were?",
            "",
            "",
            "",
            "1959 FA Cup final?",
            "as a youngster?",
            "",
            "",
            "two teams?",
            "",
            "doping charges?",
            "",
            "the end, the Germans win'?",
            "two, three - bang!)' ?",
            "in the WC?",
            "Eleven video games?",
            "a drugs test?",
            "League Final?",
            "",
            "",
            "all have in common?",
            "Spice Girls?",
            "",
            "for Arsenal FC?",
            "which other club?",
            "",
            "did he go?",
            "Eric Cantona?",
            "",
            "minutes each?",
            "",
            "a touchline?",
            "The proper restart is:",
            "the field players?",
            "the air?",
            "outside the penalty area is:",
            "",
            "is ___ yards.",
            "",
            "Cup 99 ?",
            "",
            "",
            "",
            "",
            "come from?",
            "come from?",
            "other profession?",
            "Cup semi-final?",
            "scored the equalizing goal?",
            "",
            "which Brazil star?",
            "at Italy 1990?",
            "World Cup final match?",
            "associations in FIFA?",
            "finals. Where did he come from?",
            "during World Cup 2006?",
            "sessions in World Cup 2006?",
            "of the 1998 Final?",
            "in the 2002 finals?",
            "on the same night?",
            "",
            "replacement for his Dad?",
            "and FA Cup?",
            "",
            "game against Cameroon?",
            "one they still known as?",
            "1998 World Cup?"

    };
    /**
     * Level 3 bank, loaded by loadRoundTwo and keyed by answerTableE. This array is the first
     * line, then baseCategories2, baseLabels2 and baseTags2, with the same line order as the
     * level-2 bank.
     */
    private String[] baseNames2 = {
            "Who became the first",
            "Which of these players",
            "When did Senegal reach",
            "Which of the following",
            "Which former Wimbledon",
            "Which teams motto",
            "Who said 'Football is",
            "Which player was in",
            "Which position did",
            "Which is the name of",
            "Which is the name of",
            "Which Chinese team",
            "Romanian footballer",
            "Which country made",
            "Which famous writer",
            "Which Berlin-based",
            "Which was the first",
            "Which of the following",
            "Which Dutch team",
            "For which team",
            "How much",
            "How many times",
            "Who scored",
            "Who was the only",
            "For which team",
            "How many times",
            "In which country would",
            "Which country did",
            "Which Brazilian",
            "Who is credited",
            "The fastest ever",
            "Who was England's",
            "What football club",
            "The worlds oldest",
            "Which country do",
            "For which country",
            "In which country",
            "What position did",
            "For which club did",
            "Which country did",
            "What was the name",
            "Which of the following",
            "Which country has been",
            "Who was the first",
            "Fiat are the",
            "Which footballer",
            "Federation Internationale",
            "",
            "According to FIFA,",
            "Football War",
            "There has been a football",
            "Which Dutch club won",
            "What number is",
            "Which player was",
            "Who is Man City's",
            "",
            "",
            "",
            "",
            "Which of these clubs",
            "Which team did",
            "What is the main",
            "What is",
            "What team did",
            "Who failed",
            "What colour",
            "Gary Lineker",
            "",
            "Just Fontaine hit a",
            "Who was the",
            "Which Italian team",
            "",
            "What was the mascot",
            "Who won the 1962",
            "A Group game in the 1962 World",
            "Why did Colombia, the original",
            "Which was the",
            "What was the name",
            "What was the name",
            "Which was the mascot",
            "Which was the mascot",
            "What was the name",
            "Where did the",
            "Why did Ronaldo change",
            "When was the first time",
            "Italian Striker Gianfranco",
            "Why did Scotland's coach",
            "Which country was",
            "When was the",
            "In which year will",
            "When was a mascot",
            "In which World Cup",
            "When was drug testing",
            "Which Italian club",
            "Which was the first",
            "Which weapon",
            "Who was the first",
            "Whats the most",
            "What is the most",
            "Why was Bobby Moore"

    };
    /**
     * Second line of the level-3 questions, copied into labels.
     */
    private String[] baseCategories2 = {
            "Englishman to miss",
            "scored the most",
            "their first African",
            "players was once",
            "footballer became",
            "is 'You will never",
            "a game for rough",
            "the same team with",
            "Pope John Paul II",
            "Manchester United's",
            "Real Madrid's",
            "did Paul Gascoigne",
            "George Hagi has",
            "their first appearance",
            "and philosopher was",
            "team was formed",
            "Scandinavian nation",
            "players has never",
            "has won the most",
            "did George Best",
            "did Arsenal sell",
            "have FC Barcelona",
            "the first goal",
            "person to have",
            "did Luis Figo",
            "did Beckenbauer",
            "the Bray Wonderers",
            "the Soviet Union",
            "player in Europe",
            "with scoring a",
            "goal was scored by",
            "goalkeeper in the",
            "did Gordon Banks",
            "football club formed",
            "the club teams",
            "does Zlatko Zahovic",
            "was the first",
            "Luciano Pavarotti (one",
            "Rod Stewart have a",
            "Grzegor Lato",
            "of the first ever",
            "category of players",
            "a member of FIFA since",
            "African to be selected",
            "biggest shareholder",
            "is known as",
            "de Football Association",
            "The modern game",
            "the 'very earliest",
            "in June 1969 was",
            "tournament at every",
            "the European Cup",
            "Cristiano Ronaldo for",
            "swapped by Chelsea",
            "manager for the",
            "Where was the first",
            "Ruud Van Nistelrooy",
            "Which of these teams",
            "Which of these teams",
            "does not play",
            "both Joe Cole",
            "colour of the Dutch",
            "FC Barcelona's",
            "David Beckham once",
            "a drugs test",
            "are Exeter City's",
            "played his last game",
            "Who are The Blades?",
            "record number of goals",
            "first player to win",
            "play their home games",
            "Which country do",
            "in the FIFA 1998",
            "World Cup after a",
            "Cup became notoriously known",
            "host country for the '86",
            "mascot for England",
            "of the mascot for",
            "of the mascot for",
            "for Spain during the",
            "for Mexico during the",
            "of the mascot for",
            "Senagalese team visit",
            "his hair style after",
            "Brazilian players and",
            "Zola will never forget his",
            "Jack Stein have to be",
            "the original hosts of",
            "only time when Iraq",
            "a new World Cup",
            "first used in",
            "was swapping shirts",
            "first introduced in",
            "was founded by an",
            "black African nation",
            "is present in",
            "French player to be",
            "common color used",
            "common surname",
            "jailed in Colombia on"

    };

    /**
     * Third line of the level-3 questions, copied into hints.
     */
    private String[] baseLabels2 = {
            "a penalty in a",
            "goals in one game",
            "Nations Cup Final?",
            "a strike partner for",
            "an actor and starred",
            "walk alone'?",
            "girls, not suitable",
            "his father in the",
            "play in in his youth?",
            "home ground?",
            "home ground?",
            "play for?",
            "never played for?",
            "on a WC in 1994 and",
            "a star goaltender at",
            "at the end of",
            "to form a national",
            "played for Juventus?",
            "league titles?",
            "score 178 goals?",
            "Patrick Viera for?",
            "won the European Cup?",
            "in Uruguay 1930?",
            "played WC football",
            "play as a youth?",
            "play for Germany?",
            "be playing?",
            "defeat in the 1956",
            "was given a 3 year",
            "record 16 goals",
            "Ricardo Olivera.",
            "losing game against",
            "play for when he won",
            "in 1857 is?",
            "Penarol and Nacional",
            "play for?",
            "indoor match played",
            "of the 3 tenors) play",
            "trial with, as a an",
            "represent?",
            "mascot in a WC",
            "are sometimes referred",
            "1948 - but has never",
            "by FIFA as the World",
            "at Juventus - but",
            "'El Matador'?",
            "is commonly known as",
            "was codified in?",
            "form of the game'",
            "fought between",
            "Summer Olympic Games",
            "three times in a row",
            "Manchester United?",
            "in exchange",
            "2006/2007 season?",
            "WC held in 1930?",
            "is what nationality?",
            "is a former WC winner?",
            "do not play in red?",
            "their home games",
            "and Frank Lampard",
            "football teams shirts?",
            "stadium called?",
            "join on loan?",
            "during the 1994 WC?",
            "striped shirts?",
            "England against",
            "",
            "in a WC finals,",
            "European Player of",
            "at Stadio Luigi Ferrari?",
            "Rosenborg come from?",
            "World Cup at France?",
            "3-1 victory over",
            "as 'The Battle of Santiago'.",
            "tournament, step down in which",
            "during the 1966",
            "the 1970 Mexico",
            "the 1974 West Germany",
            "1982 FIFA World Cup ?",
            "1986 FIFA World Cup ?",
            "the 1990 Italy",
            "before returning home",
            "Brazil beat England in",
            "German players played each",
            "28th birthday when he played",
            "replaced after a 1986",
            "the 1986 World Cup?",
            "played in a WC?",
            "trophy be used?",
            "World Cup?",
            "prohibited by FIFA?",
            "World Cup finals?",
            "Englishman in 1899?",
            "to play in a",
            "Arsenal's logo?",
            "sent off in their",
            "in refree's uniform?",
            "of World Cup players?",
            "his way to the tournament"

    };

    /**
     * Fourth line of the level-3 questions, copied into notes.
     */
    private String[] baseTags2 = {
            "penalty shoot out?",
            "during a wold cup?",
            "",
            "Ronaldo at PSV?",
            "in the film 'Snatch'?",
            "",
            "for delicate boys'?",
            "same match?",
            "",
            "",
            "",
            "",
            "",
            "didn't score a goal?",
            "Algiers University?",
            "World War II?",
            "soccer association?",
            "",
            "",
            "",
            "",
            "",
            "",
            "and WC cricket?",
            "",
            "",
            "",
            "Olympic final?",
            "prison sentence?",
            "in one match?",
            "It took him?",
            "Germany in the 1970 WC?",
            "his 1966 WC medal?",
            "",
            "play in?",
            "",
            "in the WC Finals?",
            "in his younger days?",
            "18 year old youth?",
            "",
            "finals tournament?",
            "to as 'Draculas'?",
            "entered a WC competition?",
            "Player of the Year?",
            "who is the second?",
            "",
            "",
            "",
            "was seen in?",
            "",
            "since 1900, except at",
            "in the 1970s?",
            "",
            "for Ashley Cole?",
            "",
            "",
            "",
            "",
            "",
            "in a red kit?",
            "play for?",
            "",
            "",
            "",
            "",
            "",
            "which country?",
            "",
            "for which country?",
            "the Year three times?",
            "",
            "",
            "",
            "European opposition?",
            "Who played out this game?",
            "Mexico took their place to host?",
            "FIFA World Cup ?",
            "FIFA World Cup ?",
            "FIFA World Cup ?",
            "",
            "",
            "FIFA World Cup ?",
            "after the 2002 finals?",
            "the 2002 quarter finals?",
            "other in the World Cup?",
            "in a 1994 finals match. Why?",
            "qualifier against Wales?",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "World Cup finals?",
            "",
            "World Cup history?",
            "",
            "",
            "of Mexico 1970?"

    };


    /**
     * Working text lines for the current level, drawn at y 150, 165, 180 and 195 for question
     * answerIds[round]. They stay null until the mode 100 key handler loads a level, which happens
     * before any question screen appears.
     */
    private String[] names;
    private String[] labels;
    private String[] hints;
    private String[] notes;



    private String labelSynonyms = "3 synonyms";
    private String labelAntonyms = "3 antonyms";
    private String labelSynonymsB = "3 synonyms";
    private String labelAntonymsB = "3 antonyms";
    private String labelSynonymsC = "3 synonyms";

    /**
     * Options per question, indexed [question][option - 1] and replaced by each level load. paint
     * picks the column through choiceKeys, so the display order changes from one question to the
     * next.
     */
    private String[][] choiceTexts;
    /**
     * Ten matching sets of six strings for the current level. Columns 0 to 2 and 3 to 5 are the
     * two halves, and the answerGrid row of the same index says which item pairs with which.
     */
    private String[][] answerKeys;

    /**
     * Step inside modes 0 and 1. Phase 0 waits for a key and runs the timer, 1 plays the correct
     * animation, 2 the wrong one, 3 the time-up one, and 4 shows a wrong-key message. Only phase 0
     * accepts answer keys, and key 5 is what leaves the others.
     */
    private int phase;
    private int heldKey;
    /**
     * Question index 0 to 9 in mode 0. In mode 1 it runs 0 to 5: each even round takes the first
     * pick of a pair and the odd round after it the second, so three pairs end at round 5.
     */
    private int round;
    /**
     * Correct animations completed in the current level, both modes together. reset() and state
     * 298 clear it. At the end of the ten questions its value decides between the matching round,
     * the next level and the result screen.
     */
    private int countTotal;
    /**
     * Wrong and time-up animations completed in the current level. It is shown beside countTotal
     * and cleared with it, but no decision here uses it.
     */
    private int countMissed;
    /**
     * Row 1 to 6 chosen as the first pick of a pair, or 0 while none is chosen. Keys write it only
     * in even rounds of phase 0. A match clears it; a mismatch does not.
     */
    private int evenRoundChoice;

    /**
     * Row chosen as the second pick, written only in odd rounds of phase 0. It must differ from
     * evenRoundChoice to be checked, and it is cleared after a match, or by key 5 after a
     * mismatch.
     */
    private int oddRoundChoice;
    /**
     * Counter shown by drawTimer. It drops by one for every 10 phase-0 paints, and phase 3 follows
     * once it has read 0 for another 10. reset() and each mode 0 advance set it to 15. The end of
     * the questions sets 25, which the matching round keeps because that path does not call
     * reset().
     */
    private int timeLeft;
    private int sway;
    /**
     * Direction of the idle sway: 0 lowers sway and 1 raises it. At a bound the direction flips on
     * a paint where sway does not move, so a full swing from -2 to 4 and back takes 14 paints.
     */
    private int swayDirection;
    /**
     * Animation frame, 0 to 10. drawStage draws frame animStep and then raises it, stopping at 10.
     * The key 5 handlers move on only once it is 10 (except on the last question), so the
     * animation plays out before the next step.
     */
    private int animStep;
    /**
     * Animation variant, 1 + |nextInt() % 2|, so 1 or 2, drawn whenever a question is judged or
     * times out. reset() and the advances set it to 0, a value drawStage draws no figure for.
     * Every transition into phases 1 to 3 assigns it first.
     */
    private int combo;

    /**
     * Paints since animStep reached 10. The result image shows when blinkTick % 3 != 0, which is
     * two paints in three, and the count wraps from 1000 back to 0.
     */
    private int blinkTick;


    /**
     * Sets up the index tables and the screen size only. No image, question text or answer table
     * is loaded here, so showNotify (through loadImages) and a level load from the mode 100 key
     * handler come before the question screens can draw.
     */
    public QuizCanvas(QuizMachine_N40 machine)
    {
        // Identity tables: every entry holds its own index
        answerIds = new int[100];
        for (int index = 0; index < 100; index++)
            answerIds[index] = index;
        baseOrder2 = new int[100];
        for (int index = 0; index < 100; index++)
            baseOrder2[index] = index;
        bankOrder = new int[10];
        for (int index = 0; index < 10; index++)
            bankOrder[index] = index;
        baseOrder1 = new int[10];
        for (int index = 0; index < 10; index++)
            baseOrder1[index] = index;
        // answerKeys2 starts as 0..99 like the index tables. Each level load replaces the array
        // with a copy of that level's answer table.
        answerKeys2 = new int[100];
        for (int index = 0; index < 100; index++)
            answerKeys2[index] = index;

        this.machine = machine;
        // Read once here. width and height are int copies, so a later change to
        // machine.width or machine.height does not reach these fields.
        width = machine.width;
        height = machine.height;
    }

    /**
     * Loads every image the quiz screens use, after calling scoreBoard.releaseImages(). All loads
     * share one try, so the first failing file ends the loading. Later fields then keep null, or
     * whatever an earlier call left in them, and the error is only printed. paused is cleared in
     * every case.
     */
    public final void loadImages() {
        machine.scoreBoard.releaseImages();
        try
        {
            // In mode 98 the box file is not loaded. State 2100, which follows mode 98, loads it
            // before the question intro.
            if (mode != 98)
                boxImage = Image.createImage("/box.png");
            background2 = Image.createImage("/tcontinue.png");
            
            // Row icons and the highlight load as a group. The row text x on both screens depends
            // on imageMenu's width.
            imageMenu = Image.createImage("/mopt1.png");
            imageArrow = Image.createImage("/mopt2.png");
            imageSound = Image.createImage("/mopt3.png");
            imageTimer = Image.createImage("/mopt4.png");
            imageScore = Image.createImage("/mopt5.png");
            
            highlightImage = Image.createImage("/mopt.png");
            imageAnswerA = Image.createImage("/mopt6.png");
            background = Image.createImage("/mpanel.png");
            // Title choice by mode: a level title for modes 0 and 100 at levels 1 to 5, /rb.png
            // for mode 1, and no change for any other mode.
            switch(mode)
            {
                case 0: // '\0'
                case 100:
                    switch (level)
                    {
                        case 0: // '\0'
                        default:
                            break;

                        case 1: // '\001'
                            imageTitle = Image.createImage("/r1.png");
                            break;

                        case 2: // '\002'
                            imageTitle = Image.createImage("/r2.png");
                            break;

                        case 3: // '\003'
                            imageTitle = Image.createImage("/r3.png");
                            break;

                        case 4: // '\004'
                            imageTitle = Image.createImage("/r4.png");
                            break;

                        case 5: // '\005'
                            imageTitle = Image.createImage("/r5.png");
                            break;
                    }
                    break;

                case 1: // '\001'
                    imageTitle = Image.createImage("/rb.png");
                    break;

                default:
                    break;
            }
            
            dash = Image.createImage("/10.png");
            // For any level above 0 this replaces the title chosen above with /f12.png. The mode
            // switch therefore decides the title only at level 0, where modes 0 and 100 pick
            // nothing. States 297, 21 and 2100 later load the title each screen draws.
            if (level > 0)
            {
                imageCursor = Image.createImage("/l" + level + ".png");
                imageTitle = Image.createImage("/f12.png");
                
                // Reads scoreBoard.order[level - 1]. Its mapping to file numbers matches the one
                // in state 298 and the country index used on mode 98.
                switch(machine.scoreBoard.order[level - 1])
                {
                    case 0: // '\0'
                        flagTypeImage = Image.createImage("/f0.png");
                        break;

                    case 1: // '\001'
                        flagTypeImage = Image.createImage("/f1.png");
                        break;

                    case 2: // '\002'
                        flagTypeImage = Image.createImage("/f6.png");
                        break;

                    case 3: // '\003'
                        flagTypeImage = Image.createImage("/f7.png");
                        break;

                    case 4: // '\004'
                        flagTypeImage = Image.createImage("/f8.png");
                        break;

                    case 5: // '\005'
                        flagTypeImage = Image.createImage("/f12.png");
                        break;

                    default:
                        break;
                }
            }
            // Screen backgrounds: /gbg.png as the full-frame base, /gamebg.png and /scorebg.png as
            // the panels behind the timer, flags and scores.
            gridBackground = Image.createImage("/gbg.png");
            
            gameBackground = Image.createImage("/gamebg.png");
            
            imageWrong = Image.createImage("/scorebg.png");
            
            // teamIndex names both this flag file and the player's entry in scoreBoard.countries,
            // so the two stay in step.
            flagImage = Image.createImage("/f" + machine.scoreBoard.teamIndex + ".png");
            
            // Kick sprites: /g0.png for the idle pose and frames 0 to 5, and the l and r pairs for
            // frames 6 to 10.
            bodyImage = Image.createImage("/g0.png");
            
            armImage = Image.createImage("/g1l.png");
            
            headImage = Image.createImage("/g1r.png");
            
            poseTwoLeftImage = Image.createImage("/g2l.png");
            
            poseTwoRightImage = Image.createImage("/g2r.png");
            
            faceImage = Image.createImage("/g3l.png");
            
            faceHalfImage = Image.createImage("/g3r.png");
            footLeftImage = Image.createImage("/g4l.png");
            
            footRightImage = Image.createImage("/g4r.png");
            ballImage = Image.createImage("/ball.png");
            
            blinkImage = Image.createImage("/saved.png");
            
            goalImage = Image.createImage("/goal.png");
            // The arrays are built fresh on every call: ten digits in each set and six dot frames.
            // These are the sizes that drawTimer, drawRound, drawScores and drawStage index
            // within.
            digits = new Image[10];
            images = new Image[10];
            dotImages = new Image[6];
            for (int i = 0; i < digits.length; i++)
            {
                digits[i] = Image.createImage("/" + i + ".png");
                
                images[i] = Image.createImage("/c" + i + ".png");
            }

            for (int i = 0; i < dotImages.length; i++)
                dotImages[i] = Image.createImage("/p" + i + ".png");

        }
        catch(Exception _ex)
        {
            System.out.println("Error in image loading" + _ex);
        }
        // Outside the try, so showNotify leaves the canvas unpaused even when a file fails to
        // load.
        paused = false;
    }

    /**
     * The platform calls this each time the canvas is about to be shown. Returning from the
     * scoreBoard screen therefore reloads every image and clears a pause that was set before
     * leaving.
     */
    public final void showNotify()
    {
        loadImages();
    }

    /**
     * Draws one frame and also moves the game on: the countdown, the answer and pair checks and
     * the animation frames all advance once per call. While paused none of this runs, and only the
     * pause frame is drawn.
     */
    public final void paint(Graphics gr)
    {
        if(!paused)
        {
            // frameCounter runs to 1000 and restarts at 0. ticks rises whenever frameCounter is a
            // multiple of 10, so once per ten paints, with two rises in a row at the wrap (at
            // 1000, then at 0).
            if(frameCounter < 1000)
                frameCounter++;
            else
                frameCounter = 0;
            if(frameCounter % 10 == 0)
                ++machine.refreshTask.ticks;
            gr.setColor(0, 0, 0);
            // The clear uses a fixed 250 x 320 area rather than width and height.
            gr.fillRect(0, 0, 250, 320);
            // Every screen except the question screen and its intro starts from
            // scoreBoard.background. Modes 0 and 100 draw gridBackground at 0,0 instead.
            if(mode != 0 && mode != 100)
                gr.drawImage(machine.scoreBoard.background, 0, 0, 20);
            // Screen state; the 20, 21, 297, 298 and 2100 states reload images and move on to the next state
            switch(mode)
            {
                case 0:
                    // Question screen frame: base, small title, level title, panels, both flags
                    // with black boxes under them, then the timer, scores, round counter and the
                    // four row icons.
                    gr.drawImage(gridBackground, 0, 0, 20);
                    gr.drawImage(imageSpecial, 0, 10, 20);
                    gr.drawImage(imageTitle, 109, 21, 20);
                     gr.drawImage(background, 96, 42, 20);
                    gr.drawImage(gameBackground, 11, 63, 20);
                    gr.drawImage(boxImage, 11, 142, 20);
                    gr.drawImage(imageWrong, 130, 75, 20);
                    
                    gr.drawImage(flagImage, 142, 95, 20);
                    gr.drawImage(flagTypeImage, 174, 95, 20);
                    // The black boxes sit under the two flags; drawScores puts countTotal on the
                    // left one and countMissed on the right one.
                    gr.setColor(0, 0, 0);
                    gr.fillRect(142, 117, 28, 16);
                    gr.fillRect(174, 117, 28, 16);

                    drawTimer(gr);
                    drawScores(gr);
                    drawRound(gr);
                    // Row icons at 15 px spacing, at y 215, 230, 245 and 260; these are the same
                    // rows that heldKey highlights.
                    gr.drawImage(imageMenu, 20, 215, 20);
                    gr.drawImage(imageArrow, 20, 230, 20);
                    gr.drawImage(imageSound, 20, 245, 20);
                    gr.drawImage(imageTimer, 20, 260, 20);

                    machine.textFont.setStyle(0);
                    // Guards the answerIds lookup. In mode 0 round stays between 0 and 9, so the
                    // ten questions are answerIds[0] to answerIds[9].
                    if (round < answerKeys2.length)
                    {
                        // Row i shows option choiceKeys[i] of question answerIds[round], 5 px
                        // right of the row icon and 2 px below its top. The choiceTexts row needs
                        // four entries.
                        for(int i = 0; i < 4; i++)
                        	machine.textFont.drawString(gr, choiceTexts[answerIds[round]][choiceKeys[i] - 1], 20 + imageMenu.getWidth() + 5, 215 + i * 15 + 2, 20);

                    }
                    // heldKey holds the pressed choice 1-4, and 0 means none yet. It selects
                    // both the highlighted row (y = 215 + 15 * (n - 1)) and the entry of
                    // choiceKeys compared with the answer.
                    if (heldKey > 0 && heldKey < 5)
                    {
                        switch (heldKey)
                        {
                            case 1: // '\001'
                                gr.drawImage(highlightImage, 20, 215, 20);
                                break;

                            case 2: // '\002'
                                gr.drawImage(highlightImage, 20, 230, 20);
                                break;

                            case 3: // '\003'
                                gr.drawImage(highlightImage, 20, 245, 20);
                                break;

                            case 4: //'\004'
                                gr.drawImage(highlightImage, 20, 260, 20);
                                break;
                        }
                    }
                    machine.textFont.setStyle(4);
                    if(round < answerKeys2.length)
                    {
                    	// Anchor 17 is TOP | HCENTER, so each line is centred on width / 2.
                    	// Anchor 20 elsewhere is TOP | LEFT.
                    	machine.textFont.drawString(gr, names[answerIds[round]], width / 2, 150, 17);
                    	machine.textFont.drawString(gr, labels[answerIds[round]], width / 2, 165, 17);
                    	machine.textFont.drawString(gr, hints[answerIds[round]], width / 2, 180, 17);
                    	machine.textFont.drawString(gr, notes[answerIds[round]], width / 2, 195, 17);
                    }

                    // Per-phase work for the question screen. Phases 1 to 3 hand the figure to
                    // drawStage, and the timer runs only in phase 0.
                    switch (phase)
                    {
                        default:
                            break;

                        case 0: // '\0'
                            // step counts phase-0 paints. Starting from timeLeft 15 and step 0,
                            // the display reaches 00 at step 150 and the time-up branch runs at
                            // step 160, because 0 stays on screen for a full ten paints before it
                            // expires.
                            step++;
                            if(step % 10 == 0)
                            {
                                if(timeLeft > 0)
                                    timeLeft--;
                                else
                                {
                                    // Time-up leaves animStep, sway and blinkTick untouched,
                                    // unlike the answer branches below, so the miss animation
                                    // starts from whatever animStep holds. The mode 0 advance and
                                    // reset() both leave it at 0.
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    phase = 3;
                                }
                            }
                            // This runs after the time-up check in the same frame. A key held in
                            // heldKey 1-4 therefore overrides phase 3 with 1 or 2 if both
                            // happen together.
                            if(heldKey > 0 && heldKey < 5)
                                if(choiceKeys[heldKey - 1] == answerKeys2[answerIds[round]])
                                {
                                    // choiceKeys turns the held row back into the stored option
                                    // number before it is compared with the answer table. All
                                    // animation state restarts, so drawStage begins at frame 0.
                                    // heldKey stays set, which keeps the chosen row highlighted
                                    // during the animation.
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    sway = 0;
                                    swayDirection = 0;
                                    animStep = 0;
                                    blinkTick = 0;
                                    phase = 1;
                                } else
                                {
                                    // Any other key from 1 to 4 is wrong. The check runs only in
                                    // phase 0, so a key still held after this paint is not judged
                                    // a second time.
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    sway = 0;
                                    swayDirection = 0;
                                    animStep = 0;
                                    blinkTick = 0;
                                    phase = 2;
                                }
                            // Body x is 50 + sway. sway moves by 1 each frame between -2 and
                            // 4, so the body sways between x 48 and 54.
                            gr.drawImage(bodyImage, 47 + sway + 3, 108, 20);
                            switch(swayDirection)
                            {
                            case 0:
                                if (sway > -2)
                                    sway--;
                                else
                                    swayDirection = 1;
                                break;

                            case 1:
                                if (sway < 4)
                                    sway++;
                                else
                                    swayDirection = 0;
                                break;
                            }
                            // Idle ball and dot frame 0, drawn beside the swaying body while the
                            // screen waits for a key.
                            gr.drawImage(ballImage, 53, 133, 20);
                            gr.drawImage(dotImages[0], 28, 96, 20);
                            break;
                        case 1: // '\001'
                            drawStage(gr);
                            // A judged answer: drawStage draws the figure, steps the frame and, at
                            // frame 9, counts the result.
                            break;

                        case 2: // '\002'
                            drawStage(gr);
                            break;

                        case 3: // '\003'
                            // The box is drawn again 2 px lower, over the question text, so the
                            // message replaces the question while the miss animation plays.
                            gr.drawImage(boxImage, 11, 144, 20);
                            machine.textFont.drawString(gr, "time up!", width / 2, 150, 17);
                            drawStage(gr);
                            break;

                        case 4: // '\004'
                            // Wrong-key message over the box, with the idle figure drawn without
                            // moving sway. Key 5 leaves this phase.
                            gr.drawImage(boxImage, 11, 144, 20);
                            gr.drawImage(background2, width / 2, 185, 17);
                             machine.textFont.drawString(gr, "wrong key press", width / 2, 150, 17);
                             machine.textFont.drawString(gr, "please press key 1-4", width / 2, 165, 17);
                            gr.drawImage(bodyImage, 47 + sway + 3, 108, 20);
                            gr.drawImage(ballImage, 53, 133, 20);
                            gr.drawImage(dotImages[0], 28, 96, 20);
                            break;
                    }
                    break;

                case 1: // '\001'
                    // Prints both picks, and each row value in the loop below, to standard output
                    // on every paint of the matching screen.
                    System.out.print("  tpans1:" + evenRoundChoice + "  tpans2:" + oddRoundChoice + " ");
                    // Same frame as the question screen, without the round counter. The timer and
                    // scores are drawn again after the phase work.
                    gr.drawImage(gridBackground, 0, 0, 20);
                    gr.drawImage(imageSpecial, 0, 10, 20);
                    gr.drawImage(imageTitle, 109, 21, 20);
                    gr.drawImage(background, 96, 42, 20);
                    gr.drawImage(gameBackground, 11, 63, 20);
                    gr.drawImage(boxImage, 11, 142, 20);
                    gr.drawImage(imageWrong, 130, 75, 20);
                    gr.drawImage(flagImage, 142, 95, 20);
                    gr.drawImage(flagTypeImage, 174, 95, 20);
                    gr.setColor(0, 0, 0);
                    gr.fillRect(142, 117, 28, 16);
                    gr.fillRect(174, 117, 28, 16);
                    drawTimer(gr);
                    drawScores(gr);
                    // Rows are drawn by value. A value v or v + 10 puts column columnOrder[v - 1]
                    // of set bankOrder[0] at y 142 + 20v, and 0 draws nothing. Entry i only ever
                    // holds i + 1, i + 11 or 0, so each row stays in its own slot. The text x
                    // comes from imageMenu's width for all six rows.
                    for (int i = 0; i < rowOrder.length; i++)
                    {
                        System.out.println("bans[" + i + "]" + rowOrder[i]);
                        switch(rowOrder[i])
                        {
                            default:
                                break;
                            case 1: // '\001'
                                machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[0] - 1], 30 + imageMenu.getWidth() + 5, 162, 20);
                                gr.drawImage(imageMenu, 30, 160, 20);
                                break;

                            case 2: // '\002'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[1] - 1], 30 + imageMenu.getWidth() + 5, 182, 20);
                                gr.drawImage(imageArrow, 30, 180, 20);
                                break;

                            case 3: // '\003'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[2] - 1], 30 + imageMenu.getWidth() + 5, 202, 20);
                                gr.drawImage(imageSound, 30, 200, 20);
                                break;

                            case 4: // '\004'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[3] - 1], 30 + imageMenu.getWidth() + 5, 222, 20);
                                gr.drawImage(imageTimer, 30, 220, 20);
                                break;

                            case 5: // '\005'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[4] - 1], 30 + imageMenu.getWidth() + 5, 242, 20);
                                gr.drawImage(imageScore, 30, 240, 20);
                                break;

                            case 6: // '\006'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[5] - 1], 30 + imageMenu.getWidth() + 5, 262, 20);
                                
                                gr.drawImage(imageAnswerA, 30, 260, 20);
                                break;

                            // Values 11 to 16 draw the same text with highlightImage in place of
                            // the row icon. Only a first pick waiting for its partner holds such a
                            // value, because a matched second pick is hidden on the same paint.
                            case 11: // '\013'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[0] - 1], 30 + imageMenu.getWidth() + 5, 162, 20);
                                gr.drawImage(highlightImage, 30, 160, 20);
                                break;

                            case 12: // '\f'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[1] - 1], 30 + imageMenu.getWidth() + 5, 182, 20);
                                gr.drawImage(highlightImage, 30, 180, 20);
                                break;

                            case 13: // '\r'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[2] - 1], 30 + imageMenu.getWidth() + 5, 202, 20);
                                gr.drawImage(highlightImage, 30, 200, 20);
                                break;

                            case 14: // '\016'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[3] - 1], 30 + imageMenu.getWidth() + 5, 222, 20);
                                gr.drawImage(highlightImage, 30, 220, 20);
                                break;

                            case 15: // '\017'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[4] - 1], 30 + imageMenu.getWidth() + 5, 242, 20);
                                gr.drawImage(highlightImage, 30, 240, 20);
                                break;

                            case 16: // '\020'
                                 machine.textFont.drawString(gr, answerKeys[bankOrder[0]][columnOrder[5] - 1], 30 + imageMenu.getWidth() + 5, 262, 20);
                                gr.drawImage(highlightImage, 30, 260, 20);
                                break;
                        }
                    }

                    switch (phase)
                    {
                        case 0: // '\0'
                        	// Same countdown as on the question screen, starting from whatever
                        	// timeLeft holds on entry: 25 when this stage follows the questions.
                        	step++;
                            if(step % 10 == 0)
                            {
                                if(timeLeft > 0)
                                    timeLeft--;
                                else
                                {
                                    // On a time-up here, phase 3 keeps animStep as it is. After an
                                    // earlier match it is still 10, so drawStage goes straight to
                                    // the final pose with no frame 9 and no miss counted.
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    phase = 3;
                                }
                            }
                            // Pairs take two rounds: an even round records the first pick, and the
                            // odd round after it checks the second pick against it. Both steps
                            // happen on the paint after the key press.
                            switch(round)
                            {
                                case 0: // '\0'
                                case 2: // '\002'
                                case 4: // '\004'
                                    // A first pick counts only on a visible row (value not 0). The
                                    // row is highlighted, its 0-based index saved in
                                    // colOrder[round], and round moves on at once. For example,
                                    // key 2 in round 0 sets rowOrder[1] to 12, colOrder[0] to 1
                                    // and round to 1.
                                    if(evenRoundChoice > 0 && rowOrder[evenRoundChoice - 1] != 0)
                                    { 
                                        rowOrder[evenRoundChoice - 1] = evenRoundChoice + 10;
                                        colOrder[round] = evenRoundChoice - 1;
                                        round++;
                                    }
                                    break;

                                case 1: // '\001'
                                case 3: // '\003'
                                case 5: // '\005'
                                    // The second key must differ from the first. Both rows map
                                    // through columnOrder to answerKeys columns and are compared
                                    // by answerGrid id. With columnOrder {3,1,2,6,4,5}, rows 2 and
                                    // 5 give 1-based columns 1 and 4, both with id 1, which is a
                                    // match.
                                    if(oddRoundChoice > 0 && evenRoundChoice != oddRoundChoice)
                                        if(answerGrid[bankOrder[0]][columnOrder[oddRoundChoice - 1] - 1] == answerGrid[bankOrder[0]][columnOrder[evenRoundChoice - 1] - 1])
                                        {
                                            // A match highlights the second row and records it. It
                                            // then hides both rows (colOrder[round - 1] and
                                            // colOrder[round]) by setting them to 0, and clears
                                            // both picks so the next even round waits for a new
                                            // key.
                                            rowOrder[oddRoundChoice - 1] = oddRoundChoice + 10;
                                            colOrder[round] = oddRoundChoice - 1;
                                            rowOrder[colOrder[round - 1]] = 0;
                                            rowOrder[colOrder[round]] = 0;
                                            evenRoundChoice = 0;
                                            oddRoundChoice = 0;
                                            // Rounds 1 and 3 complete the first two pairs; round 5
                                            // completes the third and last.
                                            if(round < 5)
                                            {
                                                combo = 1 + Math.abs(random.nextInt() % 2);
                                                sway = 0;
                                                swayDirection = 0;
                                                animStep = 0;
                                                blinkTick = 0;
                                                phase = 1;
                                            } else
                                            {
                                                // Only the pair completed in round 5 adds to bonusPairs.
                                                // Apart from that, both branches go to phase 1 the
                                                // same way.
                                                bonusPairs++;
                                                combo = 1 + Math.abs(random.nextInt() % 2);
                                                sway = 0;
                                                swayDirection = 0;
                                                animStep = 0;
                                                blinkTick = 0;
                                                phase = 1;
                                            }
                                        } else
                                        {
                                            // Mismatch: the miss animation plays, round stays odd,
                                            // and the first pick stays highlighted. Key 5 then
                                            // drops the second pick and steps back to the even
                                            // round.
                                            combo = 1 + Math.abs(random.nextInt() % 2);
                                            sway = 0;
                                            swayDirection = 0;
                                            animStep = 0;
                                            blinkTick = 0;
                                            phase = 2;
                                        }
                                    break;
                            }
                            // Idle figure as on the question screen, with the ball drawn 2 px
                            // higher and the dot 1 px higher.
                            gr.drawImage(bodyImage, 47 + sway + 3, 108, 20);
                            switch(swayDirection)
                            {
                                case 0: // '\0'
                                    if(sway > -2)
                                    {
                                        sway--;
                                    } else
                                    {
                                        swayDirection = 1;
                                    }
                                    break;
                                case 1: // '\001'
                                    if(sway < 4)
                                    {
                                        sway++;
                                    } else
                                    {
                                        swayDirection = 0;
                                    }
                                    break;
                            }
                            gr.drawImage(ballImage, 53, 131, 20);
                            gr.drawImage(dotImages[0], 28, 95, 20);
                            break;
                        case 1: // '\001'
                            drawStage(gr);
                            break;
                        case 2: // '\002'
                            drawStage(gr);
                            break;
                        case 3: // '\003'
                        	// The time-up text here sits at y 145, 5 px above mode 0's, over a box
                        	// left at 142.
                        	gr.drawImage(boxImage, 11, 142, 20);
                            machine.textFont.drawString(gr, "time up!", width / 2, 145, 17);
                            drawStage(gr);
                             break;
                        case 4: // '\004'
                        	gr.drawImage(boxImage, 11, 142, 20);
                        	gr.drawImage(background2, width / 2, 185, 17);
                            // Mode 1 takes keys 1 to 6, so the hint names a wider range than mode
                            // 0's.
                            machine.textFont.drawString(gr, "wrong key press", width / 2, 145, 17);
                             machine.textFont.drawString(gr, "please press key 1-6", width / 2, 160, 17);
                            gr.drawImage(bodyImage, 47 + sway + 3, 108, 20);
                            gr.drawImage(ballImage, 53, 131, 20);
                            gr.drawImage(dotImages[0], 28, 95, 20);
                            break;
                    }
                    // Scores and timer are drawn again on top, so counts that drawStage changed on
                    // this paint already show.
                    drawScores(gr);
                    drawTimer(gr);
                    break;
                    
                // Matching intro. The 25 is drawn alone in style 3, 1 px left of and 2 px below
                // the sentence it sits in; the spaces in that sentence leave room for it.
                // drawTimer also handles mode 97, so the starting value shows in the timer.
                case 97:
                	gr.drawImage(imageTitle, 109, 21, 20);
                    gr.drawImage(background, 96, 42, 20);
                    gr.drawImage(gameBackground, 11, 63, 20);
                    gr.drawImage(boxImage, 11, 142, 20);
                    gr.drawImage(imageWrong, 130, 75, 20);
                    gr.drawImage(flagImage, 142, 91, 20);
                    gr.drawImage(flagTypeImage, 174, 91, 20);
                    gr.setColor(0, 0, 0);
                    gr.fillRect(142, 117, 28, 16);
                    gr.fillRect(174, 117, 28, 16);
                    drawScores(gr);
                    drawTimer(gr);
                    // Both intro screens draw background2 at y 260 under their text.
                    gr.drawImage(background2, width / 2, 260, 17);
                    machine.textFont.setStyle(0);
                    machine.textFont.drawString(gr, "Match the following", width / 2, 180, 17);
                    machine.textFont.setStyle(3);
                    machine.textFont.drawString(gr, "   25", width / 2, 212, 17);
                    machine.textFont.setStyle(0);
                    machine.textFont.drawString(gr, "you have      seconds", width / 2 + 1, 210, 17);
                    machine.textFont.drawString(gr, "for this question", width / 2, 225, 17);
                    break;
                // One-pass state. Each level loader ends here, and this paint switches to the
                // question screen, so the next paint draws question 1.
                case 20:
                	mode = 0;
                	break;
                // Loads the matching title and moves to its intro. The questions end here when
                // countTotal is 6 or more.
                case 297:
                	imageTitle = null;
                	
                    // gc runs after the old title is dropped and before the new one is decoded.
                    System.gc();
                    try
                    {
                    	imageTitle = Image.createImage("/rb.png");
                    }
                    catch(Exception _ex) { }	
                    mode = 97;
                    break;
                // Same reload as state 297, then the matching screen. Key 5 on the intro leads
                // here, so the title loads a second time.
                case 21:
                   	
                   	imageTitle = null;
                       System.gc();
                       try
                       {
                       	imageTitle = Image.createImage("/rb.png");
                       }
                       catch(Exception _ex) { }	
                    mode = 1;
                    break;
                // Question intro over the question frame. The timer and round counter show their
                // starting values, and key 5 here loads the level's bank.
                case 100:
                    gr.drawImage(gridBackground, 0, 0, 20);
                	
                    gr.drawImage(imageSpecial, 0, 10, 20);
                    gr.drawImage(imageTitle, 109, 21, 20);
                    gr.drawImage(background, 96, 42, 20);
                    gr.drawImage(gameBackground, 11, 63, 20);
                    gr.drawImage(boxImage, 11, 142, 20);
                    gr.drawImage(imageWrong, 130, 75, 20);
                    gr.drawImage(flagImage, 142, 95, 20);
                    gr.drawImage(flagTypeImage, 174, 95, 20);
                    gr.setColor(0, 0, 0);
                    gr.fillRect(142, 117, 28, 16);
                    gr.fillRect(174, 117, 28, 16);
                    drawScores(gr);
                    drawTimer(gr);
                    drawRound(gr);
                    gr.drawImage(background2, width / 2, 260, 17);
                    machine.textFont.setStyle(0);
                    
                    machine.textFont.drawString(gr, "Answer the questions", width / 2, 160, 17);
                    machine.textFont.drawString(gr, "by pressing the", width / 2, 175, 17);
                    machine.textFont.drawString(gr, "corresponding number", width / 2, 190, 17);
                    machine.textFont.drawString(gr, "key to the right answer.", width / 2, 205, 17);
                    machine.textFont.setStyle(3);
                    
                    machine.textFont.drawString(gr, "   15", width / 2, 222, 17);
                           
                    machine.textFont.setStyle(0);
                    machine.textFont.drawString(gr, "you have      seconds", width / 2 + 1, 220, 17);
                    machine.textFont.drawString(gr, "per question!", width / 2, 235, 17);
                    break;
                    
                // One-pass state after the opponent screen. It loads the small title, box, panel
                // and level title, then moves to the question intro. A failed load is caught and
                // ignored, and the move to 100 still happens. For level 0 or above 5 no level
                // title loads, and imageTitle stays null.
                case 2100:
                    try
                    {
                    	background = null;
                    	boxImage = null;
                    	imageTitle = null;
                        System.gc();
                        imageSpecial = null;
                        imageSpecial = Image.createImage("/smalltitle.png");
                        boxImage = Image.createImage("/box.png");
                        background = Image.createImage("/mpanel.png");
                        switch (level)
                        {
                        case 0: // '\0'
                        default:
                            break;

                        case 1: // '\001'
                            imageTitle = Image.createImage("/r1.png");
                            break;

                        case 2: // '\002'
                            imageTitle = Image.createImage("/r2.png");
                            break;

                        case 3: // '\003'
                            imageTitle = Image.createImage("/r3.png");
                            break;

                        case 4: // '\004'
                            imageTitle = Image.createImage("/r4.png");
                            break;

                        case 5: // '\005'
                            imageTitle = Image.createImage("/r5.png");
                            break;
                    }
                   }
                   catch (Exception _ex){ }
                   mode = 100;
                   break;
                 
                // Opponent screen: the level image at the top, the player's flag at y 145 with the
                // name beside it, and the opponent's flag at 180 with its name, then this
                // opponent's page of text from scoreBoard. It reads level - 1, so level has to be
                // 1 or more. Key 5 goes on to 2100.
                case 98: //98
                    machine.textFont.setStyle(0);
                    
                    gr.drawImage(imageCursor, width / 2, 90, 17);
                    // For example, with width 240 and a 24 px flag, both flags centre on x 84.
                    // "VS" centres on x 96 and the team names start at x 101.
                    machine.textFont.drawString(gr, "VS", width / 4 + flagImage.getWidth() * 3 / 2, 168, 17);
                    gr.drawImage(flagImage, width / 4 + flagImage.getWidth(), 145, 17);
                    gr.drawImage(flagTypeImage, width / 4 + flagImage.getWidth(), 180, 17);
                    // Style 2 for the player's name and style 0 for the opponent's.
                    machine.textFont.setStyle(2);
                    machine.textFont.drawString(gr, machine.scoreBoard.countries[machine.scoreBoard.teamIndex], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 152, 20);
                    machine.textFont.setStyle(0);
                    // The order value maps to country index 0, 1, 6, 7, 8 or 12, the same numbers
                    // as the opponent flag files, so the name drawn matches the flag above it.
                    switch(machine.scoreBoard.order[level - 1])
                    {
                        case 0: // '\0'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[0], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 1: // '\001'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[1], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 2: // '\002'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[6], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 3: // '\003'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[7], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 4: // '\004'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[8], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 5: // '\005'
                            machine.textFont.drawString(gr, machine.scoreBoard.countries[12], width / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        default:
                            break;
                    }
                    machine.scoreBoard.drawPagedText(gr, machine.scoreBoard.pages[machine.scoreBoard.order[level - 1]], 230, 4, 12);
                    break;
                    
                case 298:
                    // This state takes two paints. The first (advancing 0) moves to the next
                    // level, clears the counts, reloads the level images and calls reset(). The
                    // second switches to 98.
                    if(advancing == 0)
                    {
                        // The counts clear here, and reset() below clears them again.
                        countTotal = 0;
                        countMissed = 0;
                        // level rises before the images load, so /l<level>.png and order[level -
                        // 1] refer to the new level. Callers enter 298 only while level is below
                        // 5, so level ends at 5 at most.
                        level++;
                        try
                        {
                        	// The old level image and opponent flag are dropped before gc, so the
                        	// new ones are decoded with the old ones unreferenced.
                        	imageCursor =null;
                        	flagTypeImage = null;
                            System.gc();
                            imageCursor = Image.createImage("/l" + level + ".png");
                            switch(machine.scoreBoard.order[level - 1])
                            {
                                case 0: // '\0'
                                    flagTypeImage = Image.createImage("/f0.png");
                                    break;
                                case 1: // '\001'
                                    flagTypeImage = Image.createImage("/f1.png");
                                    break;
                                case 2: // '\002'
                                    flagTypeImage = Image.createImage("/f6.png");
                                    break;
                                case 3: // '\003'
                                    flagTypeImage = Image.createImage("/f7.png");
                                    break;
                                case 4: // '\004'
                                    flagTypeImage = Image.createImage("/f8.png");
                                    break;
                                case 5: // '\005'
                                    flagTypeImage = Image.createImage("/f12.png");
                                    break;
                                default:
                                    break;
                            }
                        }
                        catch(Exception _ex) { }
                        // reset() puts advancing back to 0, so advancing = 1 has to come after it.
                        // In the other order the level change would repeat on every paint.
                        reset();
                        advancing = 1;
                    } else
                    {
                        // Second paint: the new level's opponent screen.
                        mode = 98;
                    }
                    break;

                default:
                    break;
            }
        } else
        {
            // The pause screen fills width x height, but it sizes the frame from
            // machine.width and machine.height.
            gr.setColor(127, 180, 64);
            gr.fillRect(0, 0, width, height);
            gr.setColor(255, 255, 255);
            gr.drawRoundRect(5, 5,  machine.width - 10,  machine.height - 10, 30, 30);
            gr.setColor(255, 255, 255);
            gr.drawString("PAUSE", width / 2, height / 2, 17);
        }
    }

    /**
     * Turns key presses into field changes; answers are judged later, in paint. The pause and
     * leave keys work in every mode, number keys feed the current question or pair in phase 0, and
     * key 5 also steps through intros, advances and level loads. Each raw negative code shares a
     * case with a keypad key.
     */
    public final void keyPressed(int key) {
        switch (key) {
            case -7:
            case Canvas.KEY_POUND:
                // Only this case calls repaint(). Every other key just changes fields for the next
                // paint to read.
                paused = !paused;
                repaint();
                break;
            case -6:
            case Canvas.KEY_STAR:
                if (!paused) {
                    // Leaves for the scoreBoard screen with screenState 15. No quiz state changes
                    // here, and showNotify reloads the images if this canvas is shown again.
                    QuizMachine_N40.screenState = 15;
                    machine.display.setCurrent(machine.scoreBoard);
                }
                break;
            case -5:
            case Canvas.KEY_NUM5:
                if (!paused) {
                    switch (mode) {
                        case 0:
                            // Questions 1 to 9 advance here. On the tenth (round 9) the else
                            // branch ends the stage.
                            if (round < 9) {
                                switch (phase) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        // advance to the next question once the animation has finished
                                        if (animStep == 10) {
                                            // Everything tied to the last question is cleared,
                                            // including heldKey, so a key held across the
                                            // change is not read as an answer to the new question.
                                            round++;
                                            heldKey = 0;
                                            step = 0;
                                            timeLeft = 15;
                                            sway = 0;
                                            swayDirection = 0;
                                            animStep = 0;
                                            blinkTick = 0;
                                            combo = 0;
                                            animStep = 0;
                                            // The next question gets a new option order.
                                            shuffle(choiceKeys);
                                            phase = 0;
                                        }
                                        break;
                                    case 4:
                                        phase = 0;
                                        break;
                                }
                            } else if (phase != 0) {
                                // On the tenth question key 5 acts in any phase but 0 and does not
                                // wait for animStep 10. A press before animation frame 9 therefore
                                // picks the next state before that answer is counted. timeLeft 25
                                // is the matching round's allowance; the 298 path sets 15 again
                                // through reset().
                                phase = 0;
                                heldKey = 0;
                                round = 0;
                                step = 0;
                                timeLeft = 25;
                                // countTotal picks the next state: 6 or more gives 297, exactly 5
                                // gives 298 (below level 5, as in mode 1; there is no sixth
                                // opponent), and 4 or fewer ends the game.
                                if (countTotal >= 5) {
                                    if (countTotal >= 6) {
                                        mode = 297;
                                    } else if (level < 5) {
                                        mode = 298;
                                    } else {
                                        showResult();
                                    }
                                } else {
                                    showResult();
                                }
                            }
                            break;
                        case 1:
                            switch (phase) {
                                case 0:
                                    // In mode 1, even rounds (0, 2, 4) record the chosen key in
                                    // evenRoundChoice and odd rounds (1, 3, 5) record it in
                                    // oddRoundChoice; the same split is used for keys 1 to 6.
                                    switch (round) {
                                        case 0:
                                        case 2:
                                        case 4:
                                            evenRoundChoice = 5;
                                            break;
                                        case 1:
                                        case 3:
                                        case 5:
                                            oddRoundChoice = 5;
                                            break;
                                    }
                                    break;
                                // After a match, rounds 1 and 3 move to the next even round once
                                // the animation ends, and round 5 ends the stage. Only round and
                                // phase change, so animStep stays at 10 into the next phase 0.
                                case 1:
                                    if (round < 5) {
                                        if (animStep == 10) {
                                            round++;
                                            phase = 0;
                                        }
                                    } else if (animStep == 10) {
                                        // As in mode 0, level 5 goes to the result screen instead
                                        // of another state 298.
                                        if (level < 5) {
                                            mode = 298;
                                        } else {
                                            showResult();
                                        }
                                    }
                                    break;
                                case 2:
                                    // After a mismatch the odd round steps back and the second
                                    // pick clears. evenRoundChoice stays set and its row is not 0,
                                    // so the next phase-0 paint takes the same first pick again
                                    // and returns to the odd round. Only the second pick is
                                    // retried.
                                    if (animStep == 10) {
                                        switch (round) {
                                            case 1:
                                            case 3:
                                            case 5:
                                                oddRoundChoice = 0;
                                                round--;
                                                break;
                                        }
                                        sway = 0;
                                        swayDirection = 0;
                                        animStep = 0;
                                        blinkTick = 0;
                                        combo = 0;
                                        animStep = 0;
                                        phase = 0;
                                    }
                                    break;
                                case 3:
                                    // A time-up ends the matching stage with the pairs found so
                                    // far, the same way the third pair does.
                                    if (animStep == 10) {
                                        if (level < 5) {
                                            mode = 298;
                                        } else {
                                            showResult();
                                        }
                                    }
                                    break;
                                case 4:
                                    phase = 0;
                                    break;
                            }
                            break;
                        case 97:
                            // 97 leads to 21, which reloads the title before the matching screen.
                            mode = 21;
                            break;
                        case 98:
                            // 98 leads to 2100, which reloads the level images before the question
                            // intro.
                            mode = 2100;
                            break;
                        case 100:
                            // Only levels 1 to 5 have a bank, and each load ends in reset() and
                            // mode 20. Level 1 is built inline from the level-1 arrays and
                            // answerTableA.
                            switch (level) {
                                case 1:
                                    // restore the question bank from the original copies
                                    level = 1;
                                    // reset() shuffles these copies, not the base arrays, so
                                    // baseOrder1 and baseOrder2 stay 0..9 and 0..99 for the next
                                    // load.
                                    bankOrder = new int[baseOrder1.length];
                                    for (int i = 0; i < baseOrder1.length; i++) {
                                        bankOrder[i] = baseOrder1[i];
                                    }
                                    answerIds = new int[baseOrder2.length];
                                    for (int i = 0; i < baseOrder2.length; i++) {
                                        answerIds[i] = baseOrder2[i];
                                    }
                                    answerKeys2 = new int[answerTableA.length];
                                    for (int i = 0; i < answerTableA.length; i++) {
                                        answerKeys2[i] = answerTableA[i];
                                    }
                                    names = new String[originalNames.length];
                                    for (int i = 0; i < originalNames.length; i++) {
                                        names[i] = originalNames[i];
                                    }
                                    labels = new String[originalLabels.length];
                                    for (int i = 0; i < originalLabels.length; i++) {
                                        labels[i] = originalLabels[i];
                                    }
                                    hints = new String[originalHints.length];
                                    for (int i = 0; i < originalHints.length; i++) {
                                        hints[i] = originalHints[i];
                                    }
                                    notes = new String[originalTips.length];
                                    for (int i = 0; i < originalTips.length; i++) {
                                        notes[i] = originalTips[i];
                                    }
                                    // Level 1 options: one row of four per question, in the order
                                    // that answerTableA's numbers count.
                                    choiceTexts = new String[][]{{"Football", "Rugby", "Jai Alai", "Balloon"}, {"5", "11", "7", "12"}, {"Pumps", "Cleats", "Avengers", "Sticks"}, {"El Jefe", "Ronaldhino", "Maradonna", "Pele"}, {"90 minutes", "60 minutes", "45 minutes", "depending upon weather"}, {"Automatic ejection", "A Throw in", "A warning", "Offside"}, {"Every 4 years", "Every Year", "Every 8 years", "Every 10 years"}, {"England vs France", "El Salvador vs Honduras", "South korea vs North", "Rhodesia vs Congo"}, {"Real Madrid", "Barcelona", "Real Betis", "Athletico Madrid"}, {"Romano Prodi", "Silvio Berlusconi", "Alberto Agnelli", "Silvio Scaglia"}, {"Golden Boot", "Silver Balls", "Golden Balls", "Silver Shirt"}, {"Korea", "Germany", "Spain", "Italy"}, {"Spanish League", "German League", "Italian league", "French League"}, {"2", "3", "4", "1"}, {"Germany", "France", "Brazil", "England"}, {"Bulldog", "Gazza", "Pauly", "Gasper"}, {"England", "Germany", "Italy", "France"}, {"George Best", "Alex Ferguson", "Rupert Murdoch", "Mark Burton"}, {"Brisbane Strikers", "Sydney United", "Perth Glory", "Middlesborough"}, {"Ginger Spice", "Scary Spice", "Posh Spice", "Sporty Spice"}, {"Paul Gascoigne", "Maradonna", "Ronaldo", "Zico"}, {"Ruud Gullit", "Marco Van Basten", "Johan Cryuff", "Frank Rijkaard"}, {"England", "France", "Turkey", "South Africa"}, {"Kylie Minogue", "Elton John", "Ricky Martin", "Jon Bon Jovi"}, {"Germany and France", "Brazil and Venezuela", "Japan and South Korea", "The US and Canada"}, {"Kangaroos", "Wombats", "Socceroos", "All Blacks"}, {"Golden Boot", "Golden Shoe", "Scorer Cup", "Best Scorer"}, {"only through a refree", "yes", "laws are only verbal", "only if you play the game"}, {"Futbol", "Rugby", "Football", "Foosball"}, {"England", "Italy", "Uruguay", "Brazil"}, {"England", "Italy", "Uruguay", "Brazil"}, {"Maradona", "Pele", "Beckham", "Ronaldo"}, {"Ronaldo", "Salenko", "Gerhard Muller", "Mario Kempes"}, {"Lothar Matthaus", "Roger Milla", "Roberto Baggio", "Barthez"}, {"David Beckham", "Booby Charlton", "Booby Moore", "Gary Linekar"}, {"Hilary Swank", "Charlize Theron", "Scarlett Johanson", "Kiera Knightly"}, {"Franz Beckenbauer", "Rudy Voeller", "Lothar Matthaus ", "Jurgen Klinsmann"}, {"Fabio Cannavaro", "Allasandro Del Pierro", "Paolo Maldini", "Marco Materazzi"}, {"Fabio Cannavaro", "Marco Materazzi", "Allasandro Del Pierro", "Gianluigi Buffon"}, {"South Africa", "England", "Argentina", "Italy"}, {"Cisco", "Siemens", "Vodafone", "Coca-Cola"}, {"David Beckham", "Wayne Rooney", "Michale Owen", "John Terry"}, {"Ginger Spice", "Posh Spice", "Baby Spice", "Sporty Spice"}, {"1998", "2002", "2006", "1994"}, {"Barthez", "Oliver Kahn", "Lev Yashin", "Goycochea"}, {"Arsenal", "Liverpool", "Manchester United", "Blackburn Rovers"}, {"Everton", "Fulham", "Liverpool", "Portsmouth"}, {"Jordi", "Johnny", "Denis", "Robin"}, {"Once", "2 Times", "None", "3 Times"}, {"Crew Alexandra", "Wrexham", "Liverpool", "Aston Villa"}, {"Blackburn", "Newcastle", "Southampton", "Darlington"}, {"France", "Spain", "Holland", "Italy"}, {"Celtic", "Aberdeen", "Dundee", "Hearts"}, {"Portugal", "Spain", "France", "Italy"}, {"Maradona", "Zico", "Ronaldo", "Pele"}, {"Terry Venables", "Bobby Charlton", "Glenn Hoddle", "Tony Adams"}, {"Mario Basler", "Jurgen Klinsmann", "Michael Ballack", "Giovane Elber"}, {"Sporting Lisbon", "Benfica", "Porto", "Boavista"}, {"Barcelona", "Real Madrid", "Atletico Madrid", "Valencia"}, {"Ronaldo", "Alan Shearer", "Christian Vieri", "Gabriel Batistuta"}, {"Anastacia", "Elton John", "Ricky Martin", "Sheryl Crow"}, {"Chile", "Uruguay", "Colombia", "Brazil"}, {"Rooster", "Dog", "Duck", "Cat"}, {"Yugoslavia", "Central African Republic", "China", "none of the above"}, {"Ecuador", "Ukraine", "Ghana", "Togo"}, {"His hair", "A bongo drum", "A fibreglass statue of himself.", "none of the above"}, {"Striker", "Footix", "tip and tap", "none of the above"}, {"cleats", "shin guards", "gloves", "all of the above"}, {"The winner gets it for one year.", "The loser gets it for one year.", "The loser keeps it forever.", "The winner keeps it forever."}, {"Peru", "Brazil", "China", "United Kingdom"}, {"France", "Spain", "Italy", "Mexico"}, {"Alex Ferguson", "Sven-Goran Eriksson", "Berti Vogts", "Otto Rehhagel"}, {"Robert Joseph", "Charles Henry", "Peter James", "Lyndon Johnson"}, {"10 pounds", "1 pound", "20 pounds", "5 pounds"}, {"Cambridge University", "Wembley", "Crystal Palace", "St. James Court"}, {"Buenos Aires, Argentina", "Rome, Italy", "Sao Paulo, Brazil", "Mexico City, Mexico"}, {"An Orange Ball", "Synthetic turf", "Fibreglass Goal", "Cheerleaders"}, {"Mexico, 1970", "England, 1966", "Argentina, 1978", "West Germany, 1974"}, {"The name plaque will fill up", "It has sustained damage", "Its due for a redesign", "Sponsors name will be added"}, {"Cameroon", "Costa Rica", "Nigeria", "Mexico"}, {"Rivelino", "Jairzinho", "Tostao", "Brito"}, {"Barclays", "Tesco", "Heineken", "Adidas"}, {"Unknown", "Uruguay", "Brazil", "Chile"}, {"Dennis Bergkamp", "Rivaldo", "Ronaldo", "Oliver Kahn"}, {"90m", "80m", "120m", "55m"}, {"Half Line", "Touchline", "Corner Arc", "Goal line"}, {"2", "4", "6", "12"}, {"Arsenal", "Southhampton", "Liverpool", "Leeds"}, {"15 minutes", "10 minutes", "20 minutes", "30 minutes"}, {"FIFA", "CONCACAF", "AFC", "OFC"}, {"The League Cup", "The Grand Cup", "The Premier Cup", "The Super Cup"}, {"Northern Ireland", "Brazil", "Mexico", "Germany"}, {"South America", "North America", "Europe", "Asia"}, {"Copa America", "World Cup", "European Championship", "Champions League"}, {"Touchlines", "Halfway Lines", "Goal Lines", "Corner Lines"}, {"Austria-Switzerland", "Japan-Korea", "Italy-France", "USA-Mexico"}, {"Greece", "Bulgaria", "Hungary", "Spain"}, {"La Liga", "Spanish League", "El Mondo", "La Copa"}, {"Red/Yellow", "Black/White", "Blue/Yellow", "Blue/White"}, {"Serie A", "La Pasta", "Budesliga", "La Bella"}};
                                    // Level 1 matching sets: ten rows whose first three items pair
                                    // with the last three by position, as answerGrid states.
                                    answerKeys = new String[][]{{"Wayne Rooney", "Bekham", "Ballack", "Christiano Rolnaldo", "Nistelrooy", "John Terry"}, {"Manchester United", "Chelsea", "Real Madrid", "Red", "Blue", "White"}, {"Germany", "Portugal", "Italy", "White", "Maroon", "Blue"}, {"Japan", "China", "Cameroon", "Blue", "Red", "Green"}, {"Mexico", "Brazil", "Argentina", "Green", "Yellow", "Blue"}, {"Netherland", "Spain", "England", "Orange", "Red", "White"}, {"Donadoni", "Guus Hiddink", "Joachim Low", "Italy", "Russia", "Germany"}, {"Barcelona", "Manchester United", "Juventus", "Real Madrid", "Chelsea", "AC Milan"}, {"FC Sevilla", "Liverpool", "Inter Milan", "Valencia", "Aston Villa", "Napoli"}, {"Lega Calcio", "La Liga", "Premier League", "Italy", "Spain", "England"}};
                                    answerGrid = new int[][]{{1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}};
                                    reset();
                                    // mode 20 takes the next paint to the question screen.
                                    mode = 20;
                                    break;
                                case 2:
                                    loadRoundOne();
                                    break;
                                case 3:
                                    loadRoundTwo();
                                    break;
                                case 4:
                                    loadRoundOne2();
                                    break;
                                case 5:
                                    loadRoundTwo2();
                                    break;
                            }
                            break;
                    }
                }
                break;
            case -4:
            // Key 6 only matters on the six-row matching screen; in mode 0 it is ignored.
            case Canvas.KEY_NUM6:
                if (!paused) {
                    if (mode == 1 && phase == 0) {
                        switch (round) {
                            case 0:
                            case 2:
                            case 4:
                                evenRoundChoice = 6;
                                break;
                            case 1:
                            case 3:
                            case 5:
                                oddRoundChoice = 6;
                                break;
                        }
                    }
                }
                break;
            case Canvas.KEY_NUM1:
                if (!paused) {
                    switch (mode) {
                        case 0:
                            if (phase == 0) {
                                // heldKey holds the number of the key being held, 1 to 4, until
                                // keyReleased clears it.
                                heldKey = 1;
                            }
                            break;
                        case 1:
                            if (phase == 0) {
                                switch (round) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        evenRoundChoice = 1;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                        oddRoundChoice = 1;
                                }
                            }
                            break;
                    }
                }
                break;
            // Keys 2 to 4 follow key 1's pattern, each with its own number.
            case Canvas.KEY_NUM2:
                if (!paused) {
                    switch (mode) {
                        case 0:
                            if (phase == 0) {
                                heldKey = 2;
                            }
                            break;
                        case 1:
                            if (phase == 0) {
                                switch (round) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        evenRoundChoice = 2;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                        oddRoundChoice = 2;
                                }
                            }
                            break;
                    }
                }
                break;
            case Canvas.KEY_NUM3:
                if (!paused) {
                    switch (mode) {
                        case 0:
                            if (phase == 0) {
                                heldKey = 3;
                            }
                            break;
                        case 1:
                            if (phase == 0) {
                                switch (round) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        evenRoundChoice = 3;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                        oddRoundChoice = 3;
                                }
                            }
                            break;
                    }
                }
                break;
            case Canvas.KEY_NUM4:
                if (!paused) {
                    switch (mode) {
                        case 0:
                            if (phase == 0) {
                                heldKey = 4;
                            }
                            break;
                        case 1:
                            if (phase == 0) {
                                switch (round) {
                                    case 0:
                                    case 2:
                                    case 4:
                                        evenRoundChoice = 4;
                                        break;
                                    case 1:
                                    case 3:
                                    case 5:
                                        oddRoundChoice = 4;
                                }
                            }
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Clears heldKey when a number key from 1 to 6 is let go in phase 0. If a press and its
     * release are both handled before the next paint, heldKey is already 0 when paint looks, and
     * that press gives no answer.
     */
    public final void keyReleased(int key) {
        switch(key) {
            // The raw code -2 and KEY_NUM8 return without touching state.
            case -2:
            case Canvas.KEY_NUM8:
                return;
            case Canvas.KEY_NUM1:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            // The value is cleared only while phase is 0; if the phase changed
                            // while the key was down, heldKey keeps its value unless the phase
                            // change reset it.
                            if(phase == 0)
                                heldKey = 0;
                            break;

                    }
                }
                break;

            case Canvas.KEY_NUM2:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                heldKey = 0;
                            break;

                    }
                }
                break;

            case Canvas.KEY_NUM3:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                heldKey = 0;
                            break;

                    }
                }
                break;

            case Canvas.KEY_NUM4:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                heldKey = 0;
                            break;

                    }
                }
                break;

            // Keys 5 and 6 never set heldKey, yet their release clears it. Letting go of 5 or 6
            // while holding 1 to 4 therefore drops the held answer.
            case Canvas.KEY_NUM5:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                heldKey = 0;
                            break;

                    }
                }
                break;

            case Canvas.KEY_NUM6:
                if(!paused)
                {
                    switch(mode)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                heldKey = 0;
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Level 2 load. It copies the identity orders, answerTableD and the baseNames1 bank into fresh
     * working arrays, sets new option and matching tables, then calls reset() and enters state 20.
     */
    private void loadRoundOne() {
        // Fresh arrays on every load; reset() shuffles these copies in place and leaves the base
        // tables untouched.
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // answerTableD has to line up, index for index, with the bank below and with choiceTexts.
        answerKeys2 = new int[answerTableD.length];
        for (int i = 0; i < answerTableD.length; i++) {
            answerKeys2[i] = answerTableD[i];
        }
        // Screen line order: baseNames1 first (y 150), then baseCategories1, baseLabels1 and
        // baseTags1.
        names = new String[baseNames1.length];
        for (int i = 0; i < baseNames1.length; i++) {
            names[i] = baseNames1[i];
        }
        labels = new String[baseCategories1.length];
        for (int i = 0; i < baseCategories1.length; i++) {
            labels[i] = baseCategories1[i];
        }
        hints = new String[baseLabels1.length];
        for (int i = 0; i < baseLabels1.length; i++) {
            hints[i] = baseLabels1[i];
        }
        notes = new String[baseTags1.length];
        for (int i = 0; i < baseTags1.length; i++) {
            notes[i] = baseTags1[i];
        }
        // Row q holds the four options of question q; answerTableD[q] gives the 1-based position
        // of the right one.
        choiceTexts = new String[][] {
                { "1", "2", "0", "5" },
                { "Ronaldo", "Rivaldo", "Miroslav Klose", "Michael Owen" },
                { "Gerd Mueller", "Just Fontaine", "Zico", "Gary Lineker" },
                { "Jairzinho", "Gerd Mueller", "Paulo Rossi", "Alcide Ghiggia" },
                { "Newcastle United", "Chelsea", "Arsenal", "Leicester" },
                { "Maldives", "Tonga", "American Samoa", "Guam" },
                { "Chesterfield", "Stoke City", "Notts County", "Nottingham Forest" },
                { "Argentina", "Nigeria", "Spain", "Cameroon" },
                { "AC Milan", "Lazio", "Inter Milan", "Juventus" },
                { "Paul Gascoigne", "David Beckham", "George Best", "Diego Maradonna" },
                { "Barcelona", "AC Milan", "Inter Milan", "Real Madrid" },
                { "Libertadores", "Independiente", "Supercopas", "Intercontinental" },
                { "Sting", "David Bowie", "Elton John", "Bono" },
                { "Michael Owen", "Martin Keown", "Kevin Keegan", "Gary Neville" },
                { "Eight", "Three", "Five", "Nine" },
                { "Paraguay", "Ecuador", "Mexico", "Argentina" },
                { "Jones", "Gonzales", "Owen", "Jose" },
                { "Romania", "Greece", "Singapore", "Israel" },
                { "Gordon Banks", "Dino Zoff", "Pele", "Peter Shilton" },
                { "3", "4", "6", "11" },
                { "6", "7", "8", "9" },
                { "West Ham", "Newcastle", "Sunderland", "Birmingham" },
                { "Jurgen Klinsmann", "Lothar Mattheus", "Gerd Muller", "Franz Beckenbauer" },
                { "Michael Owen", "Ian Rush", "Robbie Fowler", "Kenny Daglish" },
                { "Beckenbauer", "Sir Alf Ramsey", "Pele", "Michel Platini" },
                { "London", "Liverpool", "Manchester", "Plymouth" },
                { "Wales", "Scotland", "Ireland", "France" },
                { "Lithuania", "Estonia", "Ukraine", "Russia" },
                { "Toto Schilacci", "Diego Maradona", "Hristo Stoitchkov", "Paolo Rossi" },
                { "Korea", "Denmark", "Ghana", "Belgium" },
                { "Scotland", "Poland", "Germany", "Ireland" },
                { "1970", "1986", "1978", "1994" },
                { "Brazil & Uruguay", "Brazil & Argentina", "France & Italy", "China & Japan" },
                { "Whipped 12 times", "Put in jail", "Provided free beer", "noblemen" },
                { "Allianz Stadium", "Hamburger Stadium", "Westfalen Stadium", "Olympic Stadium" },
                { "Arena", "Orange Stadium", "De Kuip", "Philips Stadium" },
                { "Austria Vienna", "Sturm Graz", "Salzburg", "FC Tirol" },
                { "Elton John", "Noddy Holder", "Sting", "Simon Le Bon" },
                { "Volleyball", "Cricket", "Basketball", "Tennis" },
                { "Galatasaray", "Trabzonspor", "Fenerbahce", "Besiktas" },
                { "Portugal", "Mozambique", "Belgium", "Uruguay" },
                { "Scotland & France", "England & Scotland", "Peru & Brazil", "Wales & England" },
                { "Beckham", "Maradona", "Pele", "Theiry Henry" },
                { "Beckham", "Marco Materazzi", "Pele", "Maradona" },
                { "Zico", "Sven-Goran Eriksson", "Berti Vogts", "Otto Rehhagel" },
                { "Maradona", "Johan Cruyff", "Bobby Moore", "Gary Linekar" },
                { "Stoichkov", "Lechkov", "Popov", "Kostadinov" },
                { "Higuita", "Escobar", "Valderama", "Raul" },
                { "Nakata", "Pele", "Zico", "Masaki" },
                { "Sol Campbell", "Rio Ferdinand", "John Terry", "Jonathan Woodgate" },
                { "Paul Ince", "Ole Gunnar Solskjaer", "George Best", "David Beckham" },
                { "Birmingham", "Liverpool", "Manchester", "London" },
                { "Muller", "Reebok", "Adidas", "Sony" },
                { "Scotland", "Crystal Palace", "Wales", "West Ham" },
                { "Jamie Redknapp", "Ryan Giggs", "David Beckham", "Joe Cole" },
                { "Martin O'Neil", "Harry Redknapp", "Chris Coleman", "Barry Fry" },
                { "Dennis Bergkamp", "Alan Smith", "Ian Wright", "Tony Adams" },
                { "Arsenal", "Leicester City", "Sheffield Utd", "Derby County" },
                { "England", "Wales", "Scotland", "Republic of Ireland" },
                { "Manchester City", "Blackburn", "Everton", "Arsenal" },
                { "Canadian", "French", "Australian", "American" },
                { "Robin Van Persie", "Gilberto Silva", "Thierry Henry", "Jens Lehman" },
                { "40 minutes", "30 minutes", "50 minutes", "45 minutes" },
                { "fourth defender", "second defender", "first defender", "third defender" },
                { "drop ball", "throw-in", "goal kick", "corner kick" },
                { "Goal kick", "Corner kick", "Goal", "Drop ball" },
                { "wingers", "midfielders", "defenders", "strikers" },
                { "swerving shot", "full volley", "instep drive", "half volley" },
                { "27-28 inches", "1 yard", "10 yards", "none of the above" },
                { "an indirect free kick", "a drop ball", "a corner kick", "a penalty kick" },
                { "6", "10", "12", "18" },
                { "8 ft H x 24 ft W", "8 ft H x 15 yards W", "8 ft H x 7 yards W", "8 ft H x 14 ft W" },
                { "Mexico", "China", "Argentina", "Germany" },
                { "Suker", "Zidane", "Ronaldo", "Rivaldo" },
                { "PSG", "Manchester United", "Real Madrid", "PSV" },
                { "Zidane", "Suker", "Ronaldo", "Rivaldo" },
                { "Milan Baros", "Brian Deane", "Alan Wilkie ", "Martin Edwards" },
                { "Ukraine", "Russia", "Bulgaria", "Hungary" },
                { "Sweden", "Ukraine", "Russia", "Hungary" },
                { "Dancing Master", "Ships Master", "Head Master", "Fencing Master" },
                { "Hiddink", "Milutinovic", "Carlos Alberto Perreira", "Henri Michel" },
                { "Fischer", "Magath", "Rummenigge", "Littbarski" },
                { "Windischmann", "Meola", "Caligiuri", "Harkes" },
                { "Leonardo", "Branco", "Cafu", "Romario" },
                { "Uruguay", "Korea", "Belgium", "Costa Rica" },
                { "5", "4", "3", "2" },
                { "China", "Central African Republic", "Yugoslavia", "USA" },
                { "Ecuador", "Turkey", "Ghana", "Togo" },
                { "His hair", "His jersey", "His shoes", "His ring" },
                { "Practise dancing", "Aerobic exercises", "Practise English", "Play volleyball" },
                { "Sudden attack of epilepsy", "Painful cramp in his legs", "Stomach acidity", "Ailing knee" },
                { "Sleeveless shirts", "Colour war paint", "Bead-braided hair", "All of the above" },
                { "Steve Archibald", "Jimmy Armfield", "Paul Ince", "Nicolas Anelka" },
                { "Mark Hughes", "Billy Wright", "Mick Mills", "Kevin Keegan" },
                { "Eidur Gudjohnsen", "Les Ferdinand", "Andy Cole", "Nick Barmby" },
                { "Kanu", "Cafu", "Dunga", "Kaka" },
                { "1982", "1986", "1990", "1994" },
                { "5", "4", "7", "6" },
                { "Everton", "Celtic", "Bolton", "Ajax" },
                { "Diego Simeone", "Herman Crespo", "German Burgos", "Javier Zanetti" } };
        // Ten matching sets; reset() picks one of them through bankOrder[0].
        answerKeys = new String[][] {
                { "Romario", "Maldini", "Figo", "Brazil", "Italy", "Portugal" },
                { "Linekar", "Kempes", "Rossi", "England", "Argentina", "Italy" },
                { "Brazil", "Germany", "England", "5", "3", "1" },
                { "Ecuador", "Paraguay", "Mexico", "Ivan Hurtado", "Carlos Gamarra", "Rafael Marquez" },
                { "Ecuador", "Paraguay", "Mexico", "Luis Fernando Suarez", "Anibal Ruiz", "Hugo Sanchez" },
                { "Germany", "Holland", "Portugal", "Jens Lehmann", "Edwin van der Sar", "Alexandre Pereira Ricardo" },
                { "Ronaldinho", "Thierry Henry", "Roberto Carlos", "Lenovo", "TOMMY HILFIGER", "Pepsi" },
                { "FIFA 2006", "FIFA 1998", "FIFA 1990", "Roberto Ayala", "Diego Simeone", "Diego Maradona" },
                { "David Beckham", "Thierry Henry", "Wayne Rooney", "Motorola", "Pepsi", "Coca Cola" },
                { "Asia", "Africa", "South America", "AFC", "CAF", "CONMEBOL" } };
        // All ten rows carry the same ids, so in every set column c pairs with column c + 3.
        answerGrid = new int[][] {
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 } };
        // reset() runs before mode is set. Whatever reset() assigns to mode is replaced by 20,
        // and reversing these two lines would let reset() decide the starting mode.
        reset();
        // Both levels start in state 20.
        mode = 20;
    }

    /**
     * Level 3 load: the same steps as loadRoundOne, with answerTableE and the baseNames2 bank.
     */
    private void loadRoundTwo() {
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // answerTableE is the key for this bank.
        answerKeys2 = new int[answerTableE.length];
        for (int i = 0; i < answerTableE.length; i++) {
            answerKeys2[i] = answerTableE[i];
        }
        // baseNames2, baseCategories2, baseLabels2 and baseTags2 become lines one to four.
        names = new String[baseNames2.length];
        for (int i = 0; i < baseNames2.length; i++) {
            names[i] = baseNames2[i];
        }
        labels = new String[baseCategories2.length];
        for (int i = 0; i < baseCategories2.length; i++) {
            labels[i] = baseCategories2[i];
        }
        hints = new String[baseLabels2.length];
        for (int i = 0; i < baseLabels2.length; i++) {
            hints[i] = baseLabels2[i];
        }
        notes = new String[baseTags2.length];
        for (int i = 0; i < baseTags2.length; i++) {
            notes[i] = baseTags2[i];
        }
        // Level 3 options, four per question, in the order that answerTableE counts.
        choiceTexts = new String[][] {
                { "Gareth Southgate", "Chris Waddle", "Stuart Pearce", "Paul Ince" },
                { "Pele", "Oleg Salenko", "Just Fontaine", "Sandor Kocsis" },
                { "2002", "2000", "1998", "never have" },
                { "Sergei Rebrov", "Ruud Van Nistlerooy", "Eider Gudjonsen", "Jari Litmanen" },
                { "Lawrie Sanchez", "Vinnie Jones", "John Fashanu", "Dave Beasant" },
                { "Everton", "Manchester City", "Liverpool", "Arsenal" },
                { "Bob Marley", "Oscar Wilde", "Paul Gascoigne", "Alex Ferguson" },
                { "Frank Lampard Jr", "Paolo Maldini", "Eidur Gudjohnsen", "Jordi Cryuff" },
                { "Defender", "Forward", "Goal keeper", "Mid field" },
                { "Maine Road", "Old Trafford", "Elland Road", "Hillsborough" },
                { "Vicente Calderon", "Santiago Bernabeu", "Camp Nou", "Mestalla" },
                { "Shanghai Shenhua", "Gansu Tianma", "Chongqing Lifan", "Dalian Shide" },
                { "Steaua Bucarest", "Udinese", "FC Barcelona", "Galatasaray" },
                { "Greece", "Hungary", "Poland", "Ireland" },
                { "Naguib Mahfouz", "Albert Camus", "Sigmund Freud", "Oliver Kahn" },
                { "FC Dortmund", "FC Union Berlin", "Bayern Munich", "Hertha Berlin" },
                { "Norway", "Sweden", "Iceland", "Denmark" },
                { "Edgar Davids", "Christian Vieri", "Christophe Dugarry", "Paulo Sousa" },
                { "Ajax Amsterdam", "PSV Eindhoven", "Feyenord Rotterdam", "AC Milan" },
                { "Liverpool", "Glentoran Belfast", "Manchester United", "Arsenal" },
                { "Just over 12 million", "Just over 20 million", "Just over 15 million", "Just over 25 million" },
                { "0", "1", "2", "4" },
                { "Stabile", "Laurent", "Scarone", "Nasazzi" },
                { "Michael Owen", "Geoff Boycott", "Viv Richards", "David Hookes" },
                { "Pastilhas", "Boavista", "Porto", "Sporting Lisboa" },
                { "97", "103", "112", "121" },
                { "Wales", "Scotland", "Ireland", "Iceland" },
                { "Spain", "Yugoslavia", "Hungary", "Poland" },
                { "Cafu", "Romario", "Edmundo", "Denilson" },
                { "Ricardo Olivera", "Stefan Stanis", "Peter Shilton", "Bobby Moore" },
                { "2.8 seconds", "14.4 seconds", "39.2 seconds", "54.2 seconds" },
                { "Kevin Keegan", "Viv Anderson", "Peter Bonetti", "David Platt" },
                { "Leicester City", "Manshester City", "Arsenal", "Sheffield United" },
                { "Juventus", "West Ham", "Sheffield FC", "Bayern Munich" },
                { "Argentina", "Colombia", "Uruguay", "Ecuador" },
                { "Slovenia", "Lithuania", "Bulgaria", "Croatia" },
                { "Argentina", "USA", "Italy", "Germany" },
                { "Striker", "Goalkeeper", "Midfielder", "Bench Warmer" },
                { "Brentford", "Stirling Albion", "Celtic", "Leyton Orient" },
                { "Poland", "Iceland", "Romania", "Yugoslavia" },
                { "WC Willie", "Juanito", "Striker", "Gauchito" },
                { "Forwards", "Goalkeepers", "Defenders", "Mid-fielders" },
                { "Angola", "Australia", "Algeria", "Afghanistan" },
                { "Nwankwo Kanu", "Marc Vivian-Foe", "Roger Milla", "George Weah" },
                { "Paul Allen", "Colonel Gaddafi", "Bill Gates", "Gucci" },
                { "Figo", "Mario Kempes", "Maradona", "Christiano Ronaldo" },
                { "FIDF", "FIFA", "FIDFA", "UEFA" },
                { "Uruguay", "Brazil", "Germany", "England" },
                { "Egypt", "China", "England", "Spain" },
                { "Egypt & Israel", "England & Spain", "Argentina & Falkland", "El Salvador & Honduras" },
                { "Barcelona 1992", "Seoul 1988", "Los Angeles 1932", "Munich 1972" },
                { "Ajax", "PSV Eindhoven", "Feyenoord", "Vitesse Arnhem" },
                { "Number 5", "Number 7", "Number 8", "Number 12" },
                { "Robert Huth", "Glen Johnson", "William Gallas", "Asier Del Horno" },
                { "Frank Clark", "Peter Reid", "Stuart Pearce", "Sam Allardyce" },
                { "England", "Brazil", "Uruguay", "Argentina" },
                { "English", "Spanish", "Brazilian", "Dutch" },
                { "Uruguay", "Denmark", "Chile", "Holland" },
                { "Liverpool", "Celtic", "Aberdeen", "Manchester United "},
                { "Liverpool", "Manchester Utd", "Manchester City", "Middlesbrough" },
                { "Hull City", "West Ham", "Arsenal", "Middlesbrough" },
                { "Blue", "White", "Yellow", "Orange" },
                { "Santiago Bernebau", "Nou Camp", "Riazor", "Mestalla" },
                { "Preston North End", "Watford", "Oxford", "Lincoln City" },
                { "Jurgen Klinsmann", "Ruud Gullit", "Tony Adams", "Diego Maradonna" },
                { "Red and white", "Blue and white", "Black and white", "Green and white" },
                { "Spain", "Sweden", "Norway", "Italy" },
                { "Sheffield United", "Liverpool", "Birmingham City", "Hull City" },
                { "France", "Italy", "Germany", "Holland" },
                { "Johan Cruyff", "Michel Platini", "Franz Beckenbauer", "Kevin Keegan" },
                { "Torino", "Genoa", "Roma", "Napoli" },
                { "Norway", "Germany", "Sweden", "Turkey" },
                { "A smiling cockerel", "A chillipepper", "A smiling dog", "A smiling orange" },
                { "Brazil", "Uruguay", "Chile", "Argentina" },
                { "Italy and Chile", "West Germany and England", "Spain and Mexico", "Brazil and Uruguay" },
                { "Financial Problems", "Unsafe facilities", "Terrorist attacks", "Guerilla warfare " },
                { "A Lion", "A Dog", "A Chilli pepper", "A Bird" },
                { "Juanito", "Paulo", "Rodrigo", "Diego" },
                { "Tip and Tap", "Pit and Pat", "Tip and Top", "Bill and Bob" },
                { "Smiling Orange", "Smiling Lion", "Smiling Cat", "Smiling Dog" },
                { "A jalapeno pepper", "An Orange", "A Pumpkin", "A Potato" },
                { "Ciao", "Striker", "Tip and Tap", "Diego" },
                { "Taiwan, for diplomatic reasons", "Hong Kong, for shopping", "Macao, for casino gambling", "China, for UNICEF promotions" },
                { "To look different from R.Carlos", "For better ball control", "On suggestion from the trainer", "To imitate a Korean star" },
                { "2002", "1974", "1986", "1998" },
                { "He was sent off", "He missed a penalty", "He scored a goal", "He broke his leg" },
                { "He died", "He was fired", "His contract ended", "He resigned" },
                { "Colombia", "Uruguay", "Chile", "Brazil" },
                { "1986", "1998", "1982", "2002" },
                { "2042", "2022", "2018", "2010" },
                { "1966","1930","1974","19" },
                { "1986", "2002", "2006", "1998" },
                { "1966", "1970", "1974", "1978" },
                { "AC Milan", "Juventus", "Parma", "Inter Milan" },
                { "Zaire", "Tunisia", "Egypt", "Cameroon" },
                { "Cannon", "Revolver", "Sword", "Rifle" },
                { "Zidane", "Platini", "Henry", "Barthez" },
                { "Yellow", "Black", "Red", "Orange" },
                { "Gonzalez", "Lopez", "Diaz", "Sanchez" },
                { "Stealing a bracelet", "Possession of drugs", "Falsified passport", "Brawl in a local bar" } };
        // Level 3 matching sets; the first three items in each row pair with the last three.
        answerKeys = new String[][] {
                { "Europe", "Oceania", "Africa", "UEFA", "OFC", "CAF" },
                { "Bundesliga", "La Liga", "Serie A", "Germany", "Spain", "Italy" },
                { "Ayala", "Kaka", "Raul", "Aregntina", "Brazil", "Spain" },
                { "Frank Rijkaard", "Berti Vogts", "Fernando Hierro", "Netherland", "Germany", "Spain" },
                { "Andreas Brehme", "Frank de Boer", "Gianluca Vialli", "Germany", "Netherland", "Italy" },
                { "Edgar Davids", "Christian Vieri", "David Villa", "Netherland", "Italy", "Spain" },
                { "Dmitri Loskov", "Borislav Mikhailov", "Davor Suker", "Russia", "Bulgaria", "Croatia" },
                { "Roberto Baggio", "Jean Vincent", "Uwe Seeler ", "Italy", "France", "Germany" },
                { "Claudio Taffarel", "Ricardo Zamora", "Diego Simeone", "Brazil", "Spain", "Aregntina" },
                { "Ramon Diaz", "Socrates", "Luis Regueiro", "Aregntina", "Brazil", "Spain" } };
        answerGrid = new int[][] {
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 } };
        // Same order as in round one: reset() first, then mode = 20 so the level always starts
        // in state 20.
        reset();
        // Set after reset() so that this value, not one from reset(), is the level's starting
        // state.
        mode = 20;
    }

    /**
     * Called by the mode 100 key handler when level is 4. Like every loader, it ends with reset()
     * and state 20.
     */
    private void loadRoundOne2() {
        // Level 4: the same rebuild as loadRoundTwo, from the baseQuestionsA bank and answerTableB.
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // The table letters do not follow the level order: levels 2 to 5 use D, E, B and C.
        answerKeys2 = new int[answerTableB.length];
        for (int i = 0; i < answerTableB.length; i++) {
            answerKeys2[i] = answerTableB[i];
        }
        names = new String[baseQuestionsA.length];
        for (int i = 0; i < baseQuestionsA.length; i++) {
            names[i] = baseQuestionsA[i];
        }
        labels = new String[baseOptionsA.length];
        for (int i = 0; i < baseOptionsA.length; i++) {
            labels[i] = baseOptionsA[i];
        }
        hints = new String[baseHintsA.length];
        for (int i = 0; i < baseHintsA.length; i++) {
            hints[i] = baseHintsA[i];
        }
        notes = new String[baseNotesA.length];
        for (int i = 0; i < baseNotesA.length; i++) {
            notes[i] = baseNotesA[i];
        }
        // Four options a question; the right one stands where answerTableB says.
        choiceTexts = new String[][] {
                { "Brazil", "Germany", "Turkey", "South Korea" },
                { "China", "Norway", "USA", "Germany" },
                { "1966", "1970", "1962", "1974" },
                { "Real Madrid", "LA Galaxy", "AC Milan", "Barcelona" },
                { "One hand on the ball", "Jumping off the ground", "Both feet on the ground", "Facing away from the field" },
                { "Line judges", "Side referees", "Touch judges", "Assistant referees" },
                { "Cameroon", "Nigeria", "Ghana", "Senegal" },
                { "Paris", "London", "Zurich", "Geneva" },
                { "Boris Berezovsky", "Roman Abramovich", "Oleg Deripaska", "Alisher Usmanov" },
                { "Boxer", "Footballer", "Musician", "Cyclist" },
                { "Les Bleus", "Azzurri", "Oranje", "Selecao" },
                { "Gary Lineker", "John Barnes", "Paul Gascoigne", "Chris Waddle" },
                { "Super Eagles", "Black Stars", "Elephants", "Indomitable Lions" },
                { "Norway", "Brazil", "China", "Germany" },
                { "Germany", "Italy", "Brazil", "Argentina" },
                { "Uruguay", "Brazil", "Italy", "Germany" },
                { "5", "6", "8", "7" },
                { "The Gunners", "The Reds", "The Blues", "The Magpies" },
                { "Shaun Wright-Phillips", "Nicolas Anelka", "Wayne Rooney", "Georgi Kinkladze" },
                { "2", "3", "4", "5" },
                { "Luis Figo", "Raul", "Thierry Henry", "Pavel Nedved" },
                { "Sweden", "Switzerland", "Brazil", "Chile" },
                { "Nike and Asics", "Adidas and Puma", "Kappa and Diadora", "Under Armour and Joma" },
                { "Uruguay and Brazil", "Argentina and Brazil", "Uruguay and Argentina", "Uruguay and Italy" },
                { "South Korea", "China", "Japan", "USA" },
                { "Argentina", "Brazil", "Germany", "France" },
                { "Sony", "Samsung", "Philips", "Siemens" },
                { "A goal", "A substitution", "An injury", "None of the above" },
                { "3", "2", "1", "4" },
                { "New York Cosmos", "Flamengo", "Santos", "Corinthians" },
                { "Blue", "White", "Red", "Green" },
                { "Roger Milla", "Francois Omam-Biyik", "Thomas N'Kono", "Samuel Eto'o" },
                { "Bend It Like Beckham", "Shaolin Soccer", "The Longest Yard", "Escape to Victory" },
                { "Ricky Martin", "Shakira", "Anastacia", "Jennifer Lopez" },
                { "Santos", "New York Cosmos", "LA Galaxy", "Benfica" },
                { "Pele", "Diego Maradona", "Mario Kempes", "Gary Lineker" },
                { "Argentina", "Italy", "Uruguay", "Brazil" },
                { "Copa America", "Copa Libertadores", "Copa Sudamericana", "Recopa" },
                { "England", "Brazil", "West Germany", "Italy" },
                { "Victory", "The Nations Trophy", "The Rimet Shield", "The FIFA Cup" },
                { "Brazil", "Italy", "Germany", "Holland" },
                { "Miroslav Klose", "Hernan Crespo", "Thierry Henry", "Ronaldo" },
                { "Fabio Cannavaro", "Zinedine Zidane", "Andrea Pirlo", "Miroslav Klose" },
                { "Pele", "Diego Maradona", "Marco van Basten", "Michael Owen" },
                { "Ronaldinho Gaucho", "Ronaldo", "Rivaldo", "Roberto Carlos" },
                { "Wayne Rooney", "David Beckham", "Frank Lampard", "Thierry Henry" },
                { "David Beckham", "Ronaldinho", "Pele", "Zinedine Zidane" },
                { "Zinedine Zidane", "Youri Djorkaeff", "Thierry Henry", "Robert Pires" },
                { "Jens Lehmann", "Oliver Kahn", "Michael Ballack", "Franz Beckenbauer" },
                { "Michael Ballack", "Jens Lehmann", "Lukas Podolski", "Oliver Kahn" },
                { "Michael Ballack", "Miroslav Klose", "Bastian Schweinsteiger", "Oliver Kahn" },
                { "Stefan Effenberg", "Mehmet Scholl", "Lothar Matthaus", "Oliver Kahn" },
                { "Zinedine Zidane", "Andrea Pirlo", "David Trezeguet", "Thierry Henry" },
                { "Tony Adams", "Sol Campbell", "Ledley King", "Patrick Vieira" },
                { "1970", "1966", "1962", "1974" },
                { "Real Madrid", "Porto", "Barcelona", "Inter Milan" },
                { "Newcastle", "Blackburn Rovers", "Fulham", "Leeds United" },
                { "Red", "White", "Blue", "Yellow" },
                { "English", "Scottish", "Irish", "Welsh" },
                { "Arsenal", "Fulham", "West Ham", "Tottenham" },
                { "Manchester United", "Arsenal", "Bayern Munich", "Barcelona" },
                { "4", "5", "6", "3" },
                { "2", "3", "6", "4" },
                { "Instep drive", "Toe poke", "Heel flick", "Outside of the foot" },
                { "Retake the corner", "Award a goal", "Award a goal kick", "Award an indirect free kick" },
                { "Linesman", "Referee", "Fourth official", "Team captain" },
                { "A warning", "A yellow card", "A red card", "A free kick only" },
                { "Goalkeeper", "Defender", "Midfielder", "Striker" },
                { "1958", "1962", "1966", "1970" },
                { "Cameroon", "Nigeria", "Zaire", "Ghana" },
                { "Luxembourg", "Malta", "Cyprus", "Finland" },
                { "Sampdoria", "Napoli", "Genoa", "Bari" },
                { "Matthew Simmons", "Paul Alcock", "David Seaman", "Richard Shaw" },
                { "Zinedine Zidane", "Luis Figo", "Alessandro Del Piero", "Edgar Davids" },
                { "Fenerbahce", "Galatasaray", "Olympiakos", "Lyon" },
                { "Jerzy Dudek", "David James", "Pepe Reina", "Brad Friedel" },
                { "Benfica", "Porto", "Sporting Lisbon", "Boavista" },
                { "Turkey", "Greece", "Bulgaria", "Cyprus" },
                { "Hungary", "Spain", "Austria", "Romania" },
                { "Manchester United", "Liverpool", "Celtic", "Nottingham Forest" },
                { "56", "45", "71", "34" },
                { "90", "75", "105", "62" },
                { "1995", "1993", "1997", "1999" },
                { "Feyenoord", "Ajax", "Barcelona", "Levante" },
                { "1946", "1950", "1938", "1930" },
                { "Pickles", "Rover", "Buster", "Lucky" },
                { "David Ginola", "David Beckham", "Dwight Yorke", "Roy Keane" },
                { "Michael Owen", "Davor Suker", "Ronaldo", "Zinedine Zidane" },
                { "Sunderland", "Newcastle United", "Middlesbrough", "Hartlepool" },
                { "Newcastle United", "Sunderland", "Everton", "Aston Villa" },
                { "His eye surgeon", "His mother", "Pele", "The Pope" },
                { "They were brothers", "Father and son", "They were cousins", "Uncle and nephew" },
                { "Garrincha", "Pele", "Zico", "Socrates" },
                { "A photographer", "Lev Yashin", "The referee", "His coach" },
                { "Under a hedge in London", "In a church in Westminster", "At Wembley Stadium", "In a pawn shop" },
                { "Gerd Muller", "Franz Beckenbauer", "Karl-Heinz Rummenigge", "Uwe Seeler" },
                { "Queen's Park", "Rangers", "Hearts", "Kilmarnock" },
                { "Barcelona", "Benfica", "AC Milan", "Eintracht Frankfurt" },
                { "Julio Cruz", "Claudio Lopez", "Javier Saviola", "Ariel Ortega" },
                { "Christian Vieri", "Roberto Baggio", "Alessandro Del Piero", "Filippo Inzaghi" } };
        // Three items and the three they pair with, ten rows of six.
        answerKeys = new String[][] {
                { "Pele", "Maradona", "Zidane", "Brazil", "Argentina", "France" },
                { "Arsenal", "Liverpool", "Chelsea", "Highbury", "Anfield", "Stamford Bridge" },
                { "Juventus", "Lazio", "Napoli", "Turin", "Rome", "Naples" },
                { "Oliver Kahn", "Gianluigi Buffon", "Iker Casillas", "Germany", "Italy", "Spain" },
                { "1966", "1998", "2006", "England", "France", "Italy" },
                { "Thierry Henry", "Ruud van Nistelrooy", "Didier Drogba", "Arsenal", "Manchester United", "Chelsea" },
                { "Ronaldinho", "Kaka", "Roberto Carlos", "Barcelona", "AC Milan", "Real Madrid" },
                { "Bundesliga", "Serie A", "Eredivisie", "Germany", "Italy", "Holland" },
                { "Red Devils", "Gunners", "Toffees", "Manchester United", "Arsenal", "Everton" },
                { "Alex Ferguson", "Arsene Wenger", "Rafael Benitez", "Manchester United", "Arsenal", "Liverpool" } };
        answerGrid = new int[][] {
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 } };
        reset();
        mode = 20;
    }

    /**
     * Called by the mode 100 key handler at level 5, the last level; the stage that follows ends
     * in showResult, not state 298.
     */
    private void loadRoundTwo2() {
        // Level 5: the same rebuild as loadRoundTwo, from the baseQuestionsB bank and answerTableC.
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // answerTableC keys the baseQuestionsB bank.
        answerKeys2 = new int[answerTableC.length];
        for (int i = 0; i < answerTableC.length; i++) {
            answerKeys2[i] = answerTableC[i];
        }
        names = new String[baseQuestionsB.length];
        for (int i = 0; i < baseQuestionsB.length; i++) {
            names[i] = baseQuestionsB[i];
        }
        labels = new String[baseOptionsB.length];
        for (int i = 0; i < baseOptionsB.length; i++) {
            labels[i] = baseOptionsB[i];
        }
        hints = new String[baseHintsB.length];
        for (int i = 0; i < baseHintsB.length; i++) {
            hints[i] = baseHintsB[i];
        }
        notes = new String[baseNotesB.length];
        for (int i = 0; i < baseNotesB.length; i++) {
            notes[i] = baseNotesB[i];
        }
        // Four options a question; the right one stands where answerTableC says.
        choiceTexts = new String[][] {
                { "Brazil", "Argentina", "Germany", "Turkey" },
                { "2003", "2001", "2005", "2002" },
                { "No", "Yes", "Only in women's games", "Only in youth games" },
                { "They are banned", "Only for training", "Only for youth games", "They are permitted" },
                { "70 cm", "68 cm", "75 cm", "65 cm" },
                { "Jewellery", "Shin guards", "Socks", "Boots" },
                { "A flag", "A uniform", "A whistle", "Boots" },
                { "Belgium", "Austria", "Portugal", "Greece" },
                { "Socrates", "Zico", "Falcao", "Careca" },
                { "1954", "1960", "1948", "1930" },
                { "China", "Pakistan", "India", "Thailand" },
                { "24 hours", "48 hours", "72 hours", "96 hours" },
                { "USA", "Canada", "Mexico", "Cuba" },
                { "Zinedine Zidane", "Rivaldo", "Luis Figo", "Andriy Shevchenko" },
                { "Paolo Rossi", "Karl-Heinz Rummenigge", "Zico", "Zbigniew Boniek" },
                { "Gary Lineker", "Geoff Hurst", "Bobby Charlton", "Michael Owen" },
                { "Spanish", "Argentinian", "Uruguayan", "Brazilian" },
                { "14", "15", "17", "18" },
                { "Figo and Deco", "Raul and Xavi", "Kaka and Robinho", "Henry and Ribery" },
                { "2", "3", "4", "5" },
                { "Paolo Maldini", "Lothar Matthaus", "Diego Maradona", "Cafu" },
                { "Thierry Henry", "Andriy Shevchenko", "Raul", "Filippo Inzaghi" },
                { "1950", "1960", "1958", "1955" },
                { "Egypt", "Ivory Coast", "Cameroon", "Nigeria" },
                { "A bell", "A flag", "A drum", "A handkerchief" },
                { "1950s", "1930s", "1960s", "1970s" },
                { "Gerd Muller", "Ronaldo", "Just Fontaine", "Pele" },
                { "Brazil", "Argentina", "West Germany", "Poland" },
                { "Paolo Maldini", "Roberto Baggio", "Romario", "Dunga" },
                { "Palmeiras", "Inter Milan", "Uniao Sao Joao", "Real Madrid" },
                { "Italian", "French", "Spanish", "Belgian" },
                { "Liverpool", "Arsenal", "Manchester United", "Nottingham Forest" },
                { "Roger Milla", "George Weah", "Abedi Pele", "Samuel Eto'o" },
                { "Morocco", "Cameroon", "Zaire", "Egypt" },
                { "10 yards", "11 yards", "12 yards", "18 yards" },
                { "16", "10", "32", "13" },
                { "Malcolm Glazer", "Roman Abramovich", "Mohamed Al-Fayed", "Ken Bates" },
                { "Mario Zagallo", "Carlos Bilardo", "Cesar Luis Menotti", "Carlos Alberto Parreira" },
                { "France", "Argentina", "Italy", "Uruguay" },
                { "Ferenc Puskas", "Sandor Kocsis", "Nandor Hidegkuti", "Jozsef Bozsik" },
                { "Poland", "Czechoslovakia", "Hungary", "Yugoslavia" },
                { "Anastacia", "Ricky Martin", "Shakira", "Jennifer Lopez" },
                { "Guus Hiddink", "Sven-Goran Eriksson", "Otto Rehhagel", "Luiz Felipe Scolari" },
                { "Sven-Goran Eriksson", "Guus Hiddink", "Luiz Felipe Scolari", "Otto Rehhagel" },
                { "Otto Rehhagel", "Guus Hiddink", "Sven-Goran Eriksson", "Luiz Felipe Scolari" },
                { "Holland", "Chelsea", "Turkey", "Russia" },
                { "Soccer moms", "Football dads", "Pitch parents", "Team families" },
                { "Spartak Moscow", "Dynamo Kiev", "Ferencvaros", "Red Star Belgrade" },
                { "Diegoism", "The Maradonian Church", "The Hand of God", "Church of Ten" },
                { "Wayne Rooney", "Steven Gerrard", "Frank Lampard", "David Beckham" },
                { "11", "20", "22", "24" },
                { "White", "Red", "Orange", "Black" },
                { "Edson", "Arantes", "Jose", "Carlos" },
                { "Manchester United", "West Ham", "Leeds United", "Chelsea" },
                { "Everton", "Fulham", "Blackburn", "Middlesbrough" },
                { "AC Milan and Inter", "Roma and Lazio", "Juventus and Torino", "Genoa and Sampdoria" },
                { "Leeds United", "Chelsea", "Arsenal", "Newcastle" },
                { "Portugal", "Mozambique", "Brazil", "Spain" },
                { "Borussia Dortmund", "Bayern Munich", "Hamburg", "Borussia Monchengladbach" },
                { "Aberdeen", "Rangers", "Falkirk", "St Mirren" },
                { "Cardiff City", "Swansea City", "Wrexham", "Bristol City" },
                { "Leeds United", "Galatasaray", "Newcastle", "Chelsea" },
                { "Arsenal", "Chelsea", "Manchester United", "Liverpool" },
                { "Santiago Bernabeu", "Mestalla", "Camp Nou", "San Siro" },
                { "Newcastle", "Manchester United", "Chelsea", "Real Madrid" },
                { "10 yards", "11 yards", "12 yards", "18 yards" },
                { "Chip", "Push pass", "Volley", "Header" },
                { "Block tackle", "Slide tackle", "Poke tackle", "Shoulder charge" },
                { "Defending third", "Middle third", "Attacking third", "Goal area" },
                { "Tripping", "Dangerous play", "Holding", "Pushing" },
                { "Goal kick", "Goal", "Corner kick", "Retake of the throw-in" },
                { "Penalty area", "Goal area", "Own half", "Centre circle" },
                { "Spitting", "Offside", "Dissent", "Time wasting" },
                { "Inside of the foot", "Toe", "Heel", "Top of the laces" },
                { "Third", "First", "Second", "Fourth" },
                { "New York Cosmos", "LA Galaxy", "Chicago Sting", "Tampa Bay Rowdies" },
                { "Bayern Munich", "Inter Milan", "Ajax", "Real Madrid" },
                { "6", "4", "5", "3" },
                { "Angelo Di Livio", "Gennaro Gattuso", "Cristiano Zanetti", "Damiano Tommasi" },
                { "The Pitbull", "The Tulip", "The Flying Dutchman", "The Professor" },
                { "World Cup mascots", "Brazilian strikers", "Spanish coaches", "Argentine referees" },
                { "Alberto Bigon", "Ottavio Bianchi", "Marcello Lippi", "Zdenek Zeman" },
                { "Fulham", "Arsenal", "Tottenham", "Crystal Palace" },
                { "CSKA Moscow", "Dynamo Kiev", "Red Star Belgrade", "Steaua Bucharest" },
                { "18", "17", "19", "20" },
                { "Manchester United players", "Liverpool players", "England schoolboys", "Celtic players" },
                { "Brazil", "Italy", "Uruguay", "Argentina" },
                { "Kilmarnock", "Dundee", "Hibernian", "Motherwell" },
                { "Manchester United", "Manchester City", "Arsenal", "Everton" },
                { "Portugal", "Spain", "Brazil", "Italy" },
                { "Brian Deane", "Alan Shearer", "Eric Cantona", "Ian Wright" },
                { "Tottenham Hotspur", "Southampton", "Nottingham Forest", "Plymouth Argyle" },
                { "China", "Norway", "Brazil", "Germany" },
                { "1900", "1920", "1896", "1936" },
                { "Bournemouth", "Brentford", "Charlton", "Bristol City" },
                { "Tottenham Hotspur", "Wolverhampton", "Feyenoord", "Juventus" },
                { "Greece", "Bolivia", "Saudi Arabia", "Cameroon" },
                { "Algeria", "Austria", "Chile", "Cameroon" },
                { "Zico", "Rivelino", "Eusebio", "Tostao" },
                { "Argentina", "West Germany", "Italy", "Cameroon" } };
        // Three items and the three they pair with, ten rows of six.
        answerKeys = new String[][] {
                { "Santiago Bernabeu", "Camp Nou", "Old Trafford", "Real Madrid", "Barcelona", "Manchester United" },
                { "Socrates", "Eusebio", "Puskas", "Brazil", "Portugal", "Hungary" },
                { "Boca Juniors", "Ajax", "Celtic", "Argentina", "Holland", "Scotland" },
                { "1930", "1954", "1974", "Uruguay", "Switzerland", "West Germany" },
                { "Les Bleus", "Azzurri", "Oranje", "France", "Italy", "Holland" },
                { "Zico", "Platini", "Cruyff", "Brazil", "France", "Holland" },
                { "Galatasaray", "Porto", "Olympiakos", "Turkey", "Portugal", "Greece" },
                { "Euro 2004", "Euro 1992", "Euro 1996", "Greece", "Denmark", "Germany" },
                { "Anfield", "Goodison Park", "St James' Park", "Liverpool", "Everton", "Newcastle United" },
                { "Jose Mourinho", "Otto Rehhagel", "Guus Hiddink", "Chelsea", "Greece", "South Korea" } };
        answerGrid = new int[][] {
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 },
                { 1, 2, 3, 1, 2, 3 } };
        reset();
        mode = 20;
    }

    /**
     * Applies values.length random swaps in place. A swap may pick the same index twice, so an
     * entry can stay where it was, but the array always keeps exactly its values. An empty array
     * is left as it is.
     */
    private void shuffle(int[] values) {
        for (int i = 0; i < values.length; i++) {
            int n = values.length;
            // % keeps the sign of nextInt(), giving -(n-1) to n-1. Math.abs folds that into 0 to
            // n-1, and because the remainder is never Integer.MIN_VALUE, abs cannot overflow.
            int p = Math.abs(random.nextInt() % n);
            int q = Math.abs(random.nextInt() % n);
            int temp = values[p];
            values[p] = values[q];
            values[q] = temp;
        }
    }

    /**
     * Draws countTotal and countMissed as digit images. Only values from 0 to 99 are drawn;
     * negative values and values of 100 or more draw nothing for that counter.
     */
    private void drawScores(Graphics g) {
        // One digit goes at x 151; two digits go at 137 and 156, so 14 draws images[1] then
        // images[4]. countTotal - countTotal / 10 * 10 is the units digit (47 - 40 = 7).
        if (countTotal >= 0 && countTotal <= 9) {
            g.drawImage(images[countTotal], 151, 121, 20);
        } else if (countTotal >= 10 && countTotal <= 99) {
            g.drawImage(images[countTotal / 10], 137, 121, 20);
            g.drawImage(images[countTotal - countTotal / 10 * 10], 156, 121, 20);
        }
        if (countMissed >= 0 && countMissed <= 9) {
            g.drawImage(images[countMissed], 183, 121, 20);
        } else if (countMissed >= 10 && countMissed <= 99) {
            // For a two-digit miss count the tens digit stays at x 183, where a single digit is drawn,
            // and the units digit goes 19 px on, as the total's do, at x 202. A count of 12 draws
            // images[1] at 183 and images[2] at 202.
            g.drawImage(images[countMissed / 10], 183, 121, 20);
            g.drawImage(images[countMissed - countMissed / 10 * 10], 202, 121, 20);
        }
    }

    /**
     * Draws timeLeft as two digits at x 202 and 211, with a leading zero below 10: 7 draws 0 then
     * 7, and 25 draws 2 then 5.
     */
    private void drawTimer(Graphics g) {
        switch (mode) {
        case 0: // '\0'
        case 100:
            // Only mode values 0 or 100 and 1 or 97 draw the timer; any other value leaves it
            // blank. A timeLeft outside 0..99 also draws nothing, since digits is indexed by one
            // decimal digit.
            if (timeLeft >= 0 && timeLeft <= 9) {
                g.drawImage(digits[0], 202, 52, 20);
                g.drawImage(digits[timeLeft], 211, 52, 20);
            }
            if (timeLeft >= 10 && timeLeft <= 99) {
                g.drawImage(digits[timeLeft / 10], 202, 52, 20);
                g.drawImage(digits[timeLeft - timeLeft / 10 * 10], 211, 52, 20);
            }
            break;

        case 1: // '\001'
        case 97:
            if (timeLeft >= 0 && timeLeft <= 9) {
                g.drawImage(digits[0], 202, 52, 20);
                g.drawImage(digits[timeLeft], 211, 52, 20);
            }
            if (timeLeft >= 10 && timeLeft <= 99) {
                g.drawImage(digits[timeLeft / 10], 202, 52, 20);
                g.drawImage(digits[timeLeft - timeLeft / 10 * 10], 211, 52, 20);
                return;
            }
            break;
        }
    }

    /**
     * Shows the 1-based question number against a fixed total: the number's digits at 121 and 130,
     * the dash at 138, then digits 1 and 0 at 143 and 152. Round 2 reads 03-10.
     */
    private void drawRound(Graphics g) {
        g.drawImage(dash, 138, 52, 20);
        if (round + 1 >= 0 && round + 1 <= 9) {
            g.drawImage(digits[0], 121, 52, 20);
            g.drawImage(digits[round + 1], 130, 52, 20);
        } else if (round + 1 >= 10 && round + 1 <= 99) {
            g.drawImage(digits[(round + 1) / 10], 121, 52, 20);
            g.drawImage(digits[round + 1 - (round + 1) / 10 * 10], 130, 52, 20);
        }
        // The total is drawn as literal digits, not taken from the bank size.
        g.drawImage(digits[1], 143, 52, 20);
        g.drawImage(digits[0], 152, 52, 20);
    }

    /**
     * Plays the eleven-frame kick animation for phases 1 to 3, one frame per call, then blinks a
     * result image. combo picks one of two sprite sequences for each outcome, and frame 9 applies
     * the outcome's tally and sound. paint calls it on every frame, so animStep rises once per
     * paint until it reaches 10.
     */
    private void drawStage(Graphics g) {
        switch (phase) {
        case 1: // '\001'
            // frames 0-8 draw only their own sprites; frames 9 and 10 draw the final pose
            correctKick:
            switch (combo) {
            // combo 1: the ball moves left over frames 5 to 8 (x 48, 42, 37, 31) and rests at 25
            // beside footRightImage.
            case 1: // '\001'
                switch (animStep) {
                case 0: // '\0'
                    // Frames 0 to 4 keep the body and ball still while the dot frame moves; the
                    // ball first moves at frame 5.
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[0], 28, 95, 20);
                    break correctKick;

                case 1: // '\001'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[1], 28, 97, 20);
                    break correctKick;

                case 2: // '\002'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[2], 30, 99, 20);
                    break correctKick;

                case 3: // '\003'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[3], 35, 101, 20);
                    break correctKick;

                case 4: // '\004'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[4], 31, 109, 20);
                    break correctKick;

                case 5: // '\005'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 48, 129, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 6: // '\006'
                    g.drawImage(headImage, 51, 105, 20);
                    g.drawImage(ballImage, 42, 126, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 7: // '\007'
                    g.drawImage(poseTwoRightImage, 52, 103, 20);
                    g.drawImage(ballImage, 37, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 8: // '\b'
                    g.drawImage(faceHalfImage, 59, 110, 20);
                    g.drawImage(ballImage, 31, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                // Frame 9 carries the side effects: the tally for the mode (rightAnswers for 0,
                // bonusPairs for 1), the score sound and countTotal. animStep leaves 9 on the same
                // paint, so these run once per animation, on the paint that shows frame 9.
                case 9: // '\t'
                    switch (mode) {
                    case 0: // '\0'
                        rightAnswers++;
                        break;

                    case 1: // '\001'
                        bonusPairs++;
                        break;
                    }
                    // The sound plays only when soundMode is 0. Any exception from start() is
                    // dropped, so the counts below still change.
                    if (machine.soundMode == 0) {
                        try {
                            machine.correctPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    // countTotal is the per-level tally behind the end-of-questions choice; unlike
                    // rightAnswers, reset() clears it.
                    countTotal++;
                    break;

                // Frame 10 redraws the final pose with no side effects, on this paint and on every
                // later paint of the phase.
                case 10: // '\n'
                    break;

                default:
                    break correctKick;
                }
                g.drawImage(footRightImage, 65, 116, 20);
                g.drawImage(ballImage, 25, 116, 20);
                g.drawImage(dotImages[5], 41, 108, 20);
                break;

            // combo 2 mirrors combo 1: the ball moves right (58, 64, 69, 75) and rests at 81
            // beside footLeftImage.
            case 2: // '\002'
                switch (animStep) {
                case 0: // '\0'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[0], 28, 95, 20);
                    break correctKick;

                case 1: // '\001'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[1], 28, 97, 20);
                    break correctKick;

                case 2: // '\002'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[2], 30, 99, 20);
                    break correctKick;

                case 3: // '\003'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[3], 35, 101, 20);
                    break correctKick;

                case 4: // '\004'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[4], 31, 109, 20);
                    break correctKick;

                case 5: // '\005'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 58, 129, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 6: // '\006'
                    g.drawImage(armImage, 48, 105, 20);
                    g.drawImage(ballImage, 64, 126, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 7: // '\007'
                    g.drawImage(poseTwoLeftImage, 33, 103, 20);
                    g.drawImage(ballImage, 69, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 8: // '\b'
                    g.drawImage(faceImage, 25, 110, 20);
                    g.drawImage(ballImage, 75, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 9: // '\t'
                    switch (mode) {
                    case 0: // '\0'
                        rightAnswers++;
                        break;

                    case 1: // '\001'
                        bonusPairs++;
                        break;
                    }
                    if (machine.soundMode == 0) {
                        try {
                            machine.correctPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    countTotal++;
                    break;

                case 10: // '\n'
                    break;

                default:
                    break correctKick;
                }
                g.drawImage(ballImage, 81, 116, 20);
                g.drawImage(footLeftImage, 22, 116, 20);
                g.drawImage(dotImages[5], 41, 108, 20);
                break;
            }
            // animStep stops at 10 for any combo value, including 0, which drew no figure above.
            if (animStep < 10) {
                animStep++;
            } else {
                if (blinkTick % 3 != 0) {
                    g.drawImage(goalImage, 24, 77, 20);
                }
                if (blinkTick < 1000) {
                    blinkTick++;
                } else {
                    blinkTick = 0;
                }
            }
            break;

        // Wrong answers and time-ups share this sequence. For each combo the ball follows the same
        // path as in the correct sequence of that combo, while the figure uses the opposite l/r
        // sprites and ends on the other side.
        case 2: // '\002'
        case 3: // '\003'
            wrongKick:
            switch (combo) {
            case 1: // '\001'
                switch (animStep) {
                case 0: // '\0'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[0], 28, 95, 20);
                    break wrongKick;

                case 1: // '\001'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[1], 28, 97, 20);
                    break wrongKick;

                case 2: // '\002'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[2], 30, 99, 20);
                    break wrongKick;

                case 3: // '\003'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[3], 35, 101, 20);
                    break wrongKick;

                case 4: // '\004'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[4], 31, 109, 20);
                    break wrongKick;

                case 5: // '\005'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 48, 129, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 6: // '\006'
                    g.drawImage(armImage, 48, 105, 20);
                    g.drawImage(ballImage, 42, 126, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 7: // '\007'
                    g.drawImage(poseTwoLeftImage, 33, 103, 20);
                    g.drawImage(ballImage, 37, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 8: // '\b'
                    g.drawImage(faceImage, 25, 110, 20);
                    g.drawImage(ballImage, 31, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                // The miss updates its counts the same way. The miss sound and countMissed are
                // applied once per animation, on the paint that shows frame 9.
                case 9: // '\t'
                    if (machine.soundMode == 0) {
                        try {
                            // As with the score sound, an exception here is swallowed so
                            // countMissed still counts.
                            machine.wrongPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    // countMissed counts wrong answers and time-ups alike.
                    countMissed++;
                    break;

                case 10: // '\n'
                    break;

                default:
                    break wrongKick;
                }
                g.drawImage(footLeftImage, 22, 116, 20);
                g.drawImage(ballImage, 25, 116, 20);
                g.drawImage(dotImages[5], 41, 108, 20);
                break;

            case 2: // '\002'
                switch (animStep) {
                case 0: // '\0'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[0], 28, 95, 20);
                    break wrongKick;

                case 1: // '\001'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[1], 28, 97, 20);
                    break wrongKick;

                case 2: // '\002'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[2], 30, 99, 20);
                    break wrongKick;

                case 3: // '\003'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[3], 35, 101, 20);
                    break wrongKick;

                case 4: // '\004'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 53, 131, 20);
                    g.drawImage(dotImages[4], 31, 109, 20);
                    break wrongKick;

                case 5: // '\005'
                    g.drawImage(bodyImage, 50, 108, 20);
                    g.drawImage(ballImage, 58, 129, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 6: // '\006'
                    g.drawImage(headImage, 51, 105, 20);
                    g.drawImage(ballImage, 64, 126, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 7: // '\007'
                    g.drawImage(poseTwoRightImage, 52, 103, 20);
                    g.drawImage(ballImage, 69, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 8: // '\b'
                    g.drawImage(faceHalfImage, 59, 110, 20);
                    g.drawImage(ballImage, 75, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 9: // '\t'
                    if (machine.soundMode == 0) {
                        try {
                            machine.wrongPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    countMissed++;
                    break;

                case 10: // '\n'
                    break;

                default:
                    break wrongKick;
                }
                g.drawImage(footRightImage, 65, 116, 20);
                g.drawImage(ballImage, 81, 116, 20);
                g.drawImage(dotImages[5], 41, 108, 20);
                break;
            }
            // Only phase 2 blinks blinkImage; after a time-up (phase 3) the final pose stays
            // still.
            if (animStep < 10) {
                animStep++;
            } else if (phase == 2) {
                if (blinkTick % 3 != 0) {
                    g.drawImage(blinkImage, 24, 77, 20);
                }
                if (blinkTick < 1000) {
                    blinkTick++;
                } else {
                    blinkTick = 0;
                }
            }
            break;
        }
    }

    /**
     * Ends the game: stores the combined tally, sets QuizMachine_N40.screenState to 9999 and shows
     * the scoreBoard screen. No counter is cleared here.
     */
    private void showResult() {
        // count is the sum of both modes' tallies, so rightAnswers 3 and bonusPairs 4 give 7.
        count = rightAnswers + bonusPairs;
        QuizMachine_N40.screenState = 9999;
        machine.display.setCurrent(machine.scoreBoard);
    }

    /**
     * Starts a stage fresh. It restores the six-row tables to 1..6, zeroes phase, round, both
     * picks, the animation state and the per-level counts, and sets timeLeft to 15. It then
     * shuffles answerIds, bankOrder, both halves of columnOrder and choiceKeys, using whatever
     * arrays the fields hold; the loaders put fresh copies there first. rightAnswers, bonusPairs,
     * step, mode and level are left alone.
     */
    public final void reset() {
        // One loop restores all three six-entry tables, so rowOrder and colOrder have to keep the
        // length of columnOrder.
        for (int m = 0; m < columnOrder.length; m++) {
            columnOrder[m] = m + 1;
            rowOrder[m] = m + 1;
            colOrder[m] = m + 1;
        }

        // timeLeft 15 matches the per-question allowance shown on the question intro.
        phase = 0;
        heldKey = 0;
        round = 0;
        timeLeft = 15;
        evenRoundChoice = 0;
        oddRoundChoice = 0;
        advancing = 0;
        sway = 0;
        swayDirection = 0;
        animStep = 0;
        blinkTick = 0;
        combo = 0;
        countTotal = 0;
        countMissed = 0;
        // The same swap loop as shuffle(), written inline, over all 100 question ids. The first
        // ten entries become this level's questions.
        int answers[] = answerIds;
        for (int n = 0; n < answers.length; n++) {
            int length = answers.length;
            int first = Math.abs(random.nextInt() % length);
            int second = Math.abs(random.nextInt() % length);
            int swap = answers[first];
            answers[first] = answers[second];
            answers[second] = swap;
        }

        // Only bankOrder[0] is read later, so this shuffle picks one of the ten matching sets.
        int bank[] = bankOrder;
        for (int n = 0; n < bank.length; n++) {
            int length = bank.length;
            int first = Math.abs(random.nextInt() % length);
            int second = Math.abs(random.nextInt() % length);
            int swap = bank[first];
            bank[first] = bank[second];
            bank[second] = swap;
        }

        // shuffle the first three entries among themselves
        int firstHalf[] = columnOrder;
        for (int n = 0; n < 3; n++) {
            int first = Math.abs(random.nextInt() % 3);
            int second = Math.abs(random.nextInt() % 3);
            int swap = firstHalf[first];
            firstHalf[first] = firstHalf[second];
            firstHalf[second] = swap;
        }

        // shuffle entries 3..5 among themselves
        int secondHalf[] = columnOrder;
        for (int n = 0; n < 3; n++) {
            int first = Math.abs(random.nextInt() % 3) + 3;
            int second = Math.abs(random.nextInt() % 3) + 3;
            int swap = secondHalf[first];
            secondHalf[first] = secondHalf[second];
            secondHalf[second] = swap;
        }

        // choiceKeys is reshuffled from its current order, not from 1..4, and stays a permutation
        // of 1..4.
        shuffle(choiceKeys);
    }
}
