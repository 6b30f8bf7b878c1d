import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Quiz screen whose key handlers drive a state machine; lives holds a state code (0, 1, 97, 98,
 * 100 and others), not a count, and phase, round and animStep pick the step within that state.
 */
final class QuizCanvas extends Canvas {
    private QuizMachine_N60 machine;
    byte level;
    int count;
    private int step;
    /**
     * State code tested by every key handler: 0 and 1 are two question modes, 97, 98 and 100 react
     * only to the select key, and other values are assigned here without a branch to read them.
     */
    int lives;
    int counter;
    int offset;
    boolean paused;
    Image background;
    Image background2;
    Image[] images;
    private int[] answerIds;
    private int[] baseOrder2;
    private int[] bankOrder;
    private int[] baseOrder1;
    private int[] answerTableA;
    private int[] answerKeys2;
    private int[][] answerGrid;
    private int[] choiceKeys;
    /**
     * The four original arrays are the source for the working copies that level 1 rebuilds on
     * restart.
     */
    private String[] originalNames;
    private String[] originalLabels;
    private String[] originalHints;
    private String[] originalTips;
    private String[] names;
    private String[] labels;
    private String[] hints;
    private String[] notes;
    private String[][] choiceTexts;
    private String[][] answerKeys;
    private int phase;
    private int countWrong;
    private int round;
    private int countTotal;
    private int evenRoundChoice;
    private int heightCanvas;
    private int timeLeft;
    private int bonusA;
    private int bonusB;
    private int animStep;
    private int combo;
    private int blinkTick;

    /**
     * While paused, only the pause keys act; every other branch checks paused first.
     */
    public final void keyPressed(int key) {
        switch (key) {
            case -7:
            case Canvas.KEY_POUND:
                // Pause toggles both ways, so the same key also unpauses; repaint() is needed
                // because no other state changes to trigger a redraw.
                paused = !paused;
                repaint();
                break;
            case -6:
            case Canvas.KEY_STAR:
                // The menu key does nothing while paused, so the game cannot leave the screen in a
                // paused state.
                if (!paused) {
                    QuizMachine_N60.screenState = 15;
                    machine.display.setCurrent(machine.mainMenu);
                }
                break;
            case -5:
            case Canvas.KEY_NUM5:
                if (!paused) {
                    // The select key means something different in each state code; most branches
                    // act only once the animation has reached step 10.
                    switch (lives) {
                        case 0:
                            // Mode 0 runs questions for rounds 0 to 8; the branch below handles
                            // the end after round 9 is reached.
                            if (round < 9) {
                                switch (phase) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        // advance to the next question once the animation has finished
                                        if (animStep == 10) {
                                            // Everything tied to the last question is cleared,
                                            // including countWrong, so a key held across the
                                            // change is not read as an answer to the new question.
                                            round++;
                                            countWrong = 0;
                                            step = 0;
                                            timeLeft = 15;
                                            bonusA = 0;
                                            bonusB = 0;
                                            animStep = 0;
                                            blinkTick = 0;
                                            combo = 0;
                                            animStep = 0;
                                            // New choices are prepared before phase returns to 0,
                                            // so input reopens only once the next question is
                                            // ready.
                                            prepareChoices(choiceKeys);
                                            phase = 0;
                                        }
                                        break;
                                    // Phase 4 returns to input without changing the round or the
                                    // timer.
                                    case 4:
                                        phase = 0;
                                        break;
                                }
                            } else if (phase != 0) {
                                phase = 0;
                                countWrong = 0;
                                round = 0;
                                step = 0;
                                // The new timer is 25, where each question in mode 0 starts at 15.
                                timeLeft = 25;
                                // countTotal picks the next state: 6 or more gives 297, exactly 5
                                // gives 298, and 4 or fewer ends the game.
                                if (countTotal >= 5) {
                                    if (countTotal >= 6) {
                                        lives = 297;
                                    } else {
                                        lives = 298;
                                    }
                                } else {
                                    endGame();
                                }
                            }
                            break;
                        case 1:
                            switch (phase) {
                                case 0:
                                    // In mode 1, even rounds (0, 2, 4) record the chosen key in
                                    // evenRoundChoice and odd rounds (1, 3, 5) record it in
                                    // heightCanvas; the same split is used for keys 1 to 6.
                                    switch (round) {
                                        case 0:
                                        case 2:
                                        case 4:
                                            evenRoundChoice = 5;
                                            break;
                                        case 1:
                                        case 3:
                                        case 5:
                                            heightCanvas = 5;
                                            break;
                                    }
                                    break;
                                case 1:
                                    // Rounds 0 to 4 advance one step; after round 5 the next state
                                    // depends on level: below 5 gives 298, 5 or more ends the
                                    // game.
                                    if (round < 5) {
                                        if (animStep == 10) {
                                            round++;
                                            phase = 0;
                                        }
                                    } else if (animStep == 10) {
                                        if (level < 5) {
                                            lives = 298;
                                        } else {
                                            endGame();
                                        }
                                    }
                                    break;
                                case 2:
                                    if (animStep == 10) {
                                        // On an odd round the pick is cleared and round steps back
                                        // to the even round before it, so the pair is played
                                        // again. For example, round 3 goes back to round 2. An
                                        // even round stays where it is.
                                        switch (round) {
                                            case 1:
                                            case 3:
                                            case 5:
                                                heightCanvas = 0;
                                                round--;
                                                break;
                                        }
                                        // animStep must drop below 10 here, or the next select
                                        // press would run this branch again before the animation
                                        // replays.
                                        bonusA = 0;
                                        bonusB = 0;
                                        animStep = 0;
                                        blinkTick = 0;
                                        combo = 0;
                                        animStep = 0;
                                        phase = 0;
                                    }
                                    break;
                                case 3:
                                    // Phase 3 ends mode 1 whatever the round, using the same level
                                    // test as the end of phase 1.
                                    if (animStep == 10) {
                                        if (level < 5) {
                                            lives = 298;
                                        } else {
                                            endGame();
                                        }
                                    }
                                    break;
                                case 4:
                                    phase = 0;
                                    break;
                            }
                            break;
                        // States 97 and 98 only remap the code on select, to 21 and 2100; nothing
                        // else changes.
                        case 97:
                            lives = 21;
                            break;
                        case 98:
                            lives = 2100;
                            break;
                        case 100:
                            // Level 1 rebuilds all tables in place; levels 2 to 5 each hand off to
                            // their own loader.
                            switch (level) {
                                case 1:
                                    // restore the question bank from the original copies
                                    level = 1;
                                    // Each working array is a new array filled element by element,
                                    // so later changes to a working array do not reach the
                                    // original it was copied from. The strings themselves are
                                    // shared.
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
                                    // Each row holds four strings; keep that width if a row is
                                    // added or edited.
                                    choiceTexts = new String[][]{{"Football", "Rugby", "Jai Alai", "Balloon"}, {"5", "11", "7", "12"}, {"Pumps", "Cleats", "Avengers", "Sticks"}, {"El Jefe", "Ronaldhino", "Maradonna", "Pele"}, {"90 minutes", "60 minutes", "45 minutes", "depending upon weather"}, {"Automatic ejection", "A Throw in", "A warning", "Offside"}, {"Every 4 years", "Every Year", "Every 8 years", "Every 10 years"}, {"England vs France", "El Salvador vs Honduras", "South korea vs North", "Rhodesia vs Congo"}, {"Real Madrid", "Barcelona", "Real Betis", "Athletico Madrid"}, {"Romano Prodi", "Silvio Berlusconi", "Alberto Agnelli", "Silvio Scaglia"}, {"Golden Boot", "Silver Balls", "Golden Balls", "Silver Shirt"}, {"Korea", "Germany", "Spain", "Italy"}, {"Spanish League", "German League", "Italian league", "French League"}, {"2", "3", "4", "1"}, {"Germany", "France", "Brazil", "England"}, {"Bulldog", "Gazza", "Pauly", "Gasper"}, {"England", "Germany", "Italy", "France"}, {"George Best", "Alex Ferguson", "Rupert Murdoch", "Mark Burton"}, {"Brisbane Strikers", "Sydney United", "Perth Glory", "Middlesborough"}, {"Ginger Spice", "Scary Spice", "Posh Spice", "Sporty Spice"}, {"Paul Gascoigne", "Maradonna", "Ronaldo", "Zico"}, {"Ruud Gullit", "Marco Van Basten", "Johan Cryuff", "Frank Rijkaard"}, {"England", "France", "Turkey", "South Africa"}, {"Kylie Minogue", "Elton John", "Ricky Martin", "Jon Bon Jovi"}, {"Germany and France", "Brazil and Venezuela", "Japan and South Korea", "The US and Canada"}, {"Kangaroos", "Wombats", "Socceroos", "All Blacks"}, {"Golden Boot", "Golden Shoe", "Scorer Cup", "Best Scorer"}, {"only through a refree", "yes", "laws are only verbal", "only if you play the game"}, {"Futbol", "Rugby", "Football", "Foosball"}, {"England", "Italy", "Uruguay", "Brazil"}, {"England", "Italy", "Uruguay", "Brazil"}, {"Maradona", "Pele", "Beckham", "Ronaldo"}, {"Ronaldo", "Salenko", "Gerhard Muller", "Mario Kempes"}, {"Lothar Matthaus", "Roger Milla", "Roberto Baggio", "Barthez"}, {"David Beckham", "Booby Charlton", "Booby Moore", "Gary Linekar"}, {"Hilary Swank", "Charlize Theron", "Scarlett Johanson", "Kiera Knightly"}, {"Franz Beckenbauer", "Rudy Voeller", "Lothar Matthaus ", "Jurgen Klinsmann"}, {"Fabio Cannavaro", "Allasandro Del Pierro", "Paolo Maldini", "Marco Materazzi"}, {"Fabio Cannavaro", "Marco Materazzi", "Allasandro Del Pierro", "Gianluigi Buffon"}, {"South Africa", "England", "Argentina", "Italy"}, {"Cisco", "Siemens", "Vodafone", "Coca-Cola"}, {"David Beckham", "Wayne Rooney", "Michale Owen", "John Terry"}, {"Ginger Spice", "Posh Spice", "Baby Spice", "Sporty Spice"}, {"1998", "2002", "2006", "1994"}, {"Barthez", "Oliver Kahn", "Lev Yashin", "Goycochea"}, {"Arsenal", "Liverpool", "Manchester United", "Blackburn Rovers"}, {"Everton", "Fulham", "Liverpool", "Portsmouth"}, {"Jordi", "Johnny", "Denis", "Robin"}, {"Once", "2 Times", "None", "3 Times"}, {"Crew Alexandra", "Wrexham", "Liverpool", "Aston Villa"}, {"Blackburn", "Newcastle", "Southampton", "Darlington"}, {"France", "Spain", "Holland", "Italy"}, {"Celtic", "Aberdeen", "Dundee", "Hearts"}, {"Portugal", "Spain", "France", "Italy"}, {"Maradona", "Zico", "Ronaldo", "Pele"}, {"Terry Venables", "Bobby Charlton", "Glenn Hoddle", "Tony Adams"}, {"Mario Basler", "Jurgen Klinsmann", "Michael Ballack", "Giovane Elber"}, {"Sporting Lisbon", "Benfica", "Porto", "Boavista"}, {"Barcelona", "Real Madrid", "Atletico Madrid", "Valencia"}, {"Ronaldo", "Alan Shearer", "Christian Vieri", "Gabriel Batistuta"}, {"Anastacia", "Elton John", "Ricky Martin", "Sheryl Crow"}, {"Chile", "Uruguay", "Colombia", "Brazil"}, {"Rooster", "Dog", "Duck", "Cat"}, {"Yugoslavia", "Central African Republic", "China", "none of the above"}, {"Ecuador", "Ukraine", "Ghana", "Togo"}, {"His hair", "A bongo drum", "A fibreglass statue of himself.", "none of the above"}, {"Striker", "Footix", "tip and tap", "none of the above"}, {"cleats", "shin guards", "gloves", "all of the above"}, {"The winner gets it for one year.", "The loser gets it for one year.", "The loser keeps it forever.", "The winner keeps it forever."}, {"Peru", "Brazil", "China", "United Kingdom"}, {"France", "Spain", "Italy", "Mexico"}, {"Alex Ferguson", "Sven-Goran Eriksson", "Berti Vogts", "Otto Rehhagel"}, {"Robert Joseph", "Charles Henry", "Peter James", "Lyndon Johnson"}, {"10 pounds", "1 pound", "20 pounds", "5 pounds"}, {"Cambridge University", "Wembley", "Crystal Palace", "St. James Court"}, {"Buenos Aires, Argentina", "Rome, Italy", "Sao Paulo, Brazil", "Mexico City, Mexico"}, {"An Orange Ball", "Synthetic turf", "Fibreglass Goal", "Cheerleaders"}, {"Mexico, 1970", "England, 1966", "Argentina, 1978", "West Germany, 1974"}, {"The name plaque will fill up", "It has sustained damage", "Its due for a redesign", "Sponsors name will be added"}, {"Cameroon", "Costa Rica", "Nigeria", "Mexico"}, {"Rivelino", "Jairzinho", "Tostao", "Brito"}, {"Barclays", "Tesco", "Heineken", "Adidas"}, {"Unknown", "Uruguay", "Brazil", "Chile"}, {"Dennis Bergkamp", "Rivaldo", "Ronaldo", "Oliver Kahn"}, {"90m", "80m", "120m", "55m"}, {"Half Line", "Touchline", "Corner Arc", "Goal line"}, {"2", "4", "6", "12"}, {"Arsenal", "Southhampton", "Liverpool", "Leeds"}, {"15 minutes", "10 minutes", "20 minutes", "30 minutes"}, {"FIFA", "CONCACAF", "AFC", "OFC"}, {"The League Cup", "The Grand Cup", "The Premier Cup", "The Super Cup"}, {"Northern Ireland", "Brazil", "Mexico", "Germany"}, {"South America", "North America", "Europe", "Asia"}, {"Copa America", "World Cup", "European Championship", "Champions League"}, {"Touchlines", "Halfway Lines", "Goal Lines", "Corner Lines"}, {"Austria-Switzerland", "Japan-Korea", "Italy-France", "USA-Mexico"}, {"Greece", "Bulgaria", "Hungary", "Spain"}, {"La Liga", "Spanish League", "El Mondo", "La Copa"}, {"Red/Yellow", "Black/White", "Blue/Yellow", "Blue/White"}, {"Serie A", "La Pasta", "Budesliga", "La Bella"}};
                                    // Ten rows of six strings each.
                                    answerKeys = new String[][]{{"Wayne Rooney", "Bekham", "Ballack", "Christiano Rolnaldo", "Nistelrooy", "John Terry"}, {"Manchester United", "Chelsea", "Real Madrid", "Red", "Blue", "White"}, {"Germany", "Portugal", "Italy", "White", "Maroon", "Blue"}, {"Japan", "China", "Cameroon", "Blue", "Red", "Green"}, {"Mexico", "Brazil", "Argentina", "Green", "Yellow", "Blue"}, {"Netherland", "Spain", "England", "Orange", "Red", "White"}, {"Donadoni", "Guus Hiddink", "Joachim Low", "Italy", "Russia", "Germany"}, {"Barcelona", "Manchester United", "Juventus", "Real Madrid", "Chelsea", "AC Milan"}, {"FC Sevilla", "Liverpool", "Inter Milan", "Valencia", "Aston Villa", "Napoli"}, {"Lega Calcio", "La Liga", "Premier League", "Italy", "Spain", "England"}};
                                    // Same ten-by-six shape as answerKeys; every row runs 1, 2, 3,
                                    // 1, 2, 3.
                                    answerGrid = new int[][]{{1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}, {1, 2, 3, 1, 2, 3}};
                                    // reset() runs after every table has been rebuilt and before
                                    // the state code becomes 20.
                                    reset();
                                    lives = 20;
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
            case Canvas.KEY_NUM6:
                if (!paused) {
                    // Key 6 matters only in mode 1 during input; in mode 0 it does nothing.
                    if (lives == 1 && phase == 0) {
                        switch (round) {
                            case 0:
                            case 2:
                            case 4:
                                evenRoundChoice = 6;
                                break;
                            case 1:
                            case 3:
                            case 5:
                                heightCanvas = 6;
                                break;
                        }
                    }
                }
                break;
            case Canvas.KEY_NUM1:
                if (!paused) {
                    switch (lives) {
                        case 0:
                            if (phase == 0) {
                                // countWrong holds the number of the key being held, 1 to 4, until
                                // keyReleased clears it.
                                countWrong = 1;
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
                                        // Mode 1 accepts keys 1 to 6, against 1 to 4 in mode 0.
                                        heightCanvas = 1;
                                }
                            }
                            break;
                    }
                }
                break;
            case Canvas.KEY_NUM2:
                if (!paused) {
                    switch (lives) {
                        case 0:
                            if (phase == 0) {
                                countWrong = 2;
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
                                        heightCanvas = 2;
                                }
                            }
                            break;
                    }
                }
                break;
            case Canvas.KEY_NUM3:
                if (!paused) {
                    switch (lives) {
                        case 0:
                            if (phase == 0) {
                                countWrong = 3;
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
                                        heightCanvas = 3;
                                }
                            }
                            break;
                    }
                }
                break;
            case Canvas.KEY_NUM4:
                if (!paused) {
                    switch (lives) {
                        case 0:
                            if (phase == 0) {
                                countWrong = 4;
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
                                        heightCanvas = 4;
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
     * Clears the held-key value that keyPressed set in modes 0 and 1.
     */
    public final void keyReleased(int key) {
        switch(key) {
            // The raw code -2 and KEY_NUM8 (56) return without touching state.
            case -2:
            case 56:
                return;
            // Key codes 49 to 54 are the values of KEY_NUM1 to KEY_NUM6, the same keys keyPressed
            // handles by constant.
            case 49:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            // The value is cleared only while phase is 0; if the phase changed
                            // while the key was down, countWrong keeps its value unless the phase
                            // change reset it.
                            if(phase == 0)
                                countWrong = 0;
                            break;

                    }
                }
                break;

            case 50:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                countWrong = 0;
                            break;

                    }
                }
                break;

            case 51:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                countWrong = 0;
                            break;

                    }
                }
                break;

            case 52:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                countWrong = 0;
                            break;

                    }
                }
                break;

            case 53:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                countWrong = 0;
                            break;

                    }
                }
                break;

            case 54:
                if(!paused)
                {
                    switch(lives)
                    {
                        case 0:
                        case 1:
                            if(phase == 0)
                                countWrong = 0;
                            break;
                    }
                }
                break;
        }
    }


}
