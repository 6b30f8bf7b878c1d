import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class QuizCanvas extends Canvas
{
    private QuizMachine_N60 machine;

    byte level;
    private byte loadPending;
    private int offsetX;
    private int height;
    int count;
    private int step;
    private int frameCounter;
    /**
     * Screen state read by paint, not a count. 0 is the four-choice screen, 1 the matching screen,
     * 97 and 100 their intro screens, and 98 the opponent screen. 20, 21, 297, 298 and 2100 each
     * run for one paint, reload or set up, and then switch to another state.
     */
    int lives;
    int counter;
    int offset;
    boolean paused;
    private Random random = new Random();
    Image background;
    Image boxImage;
    Image background2;
    Image[] digits;
    Image[] images;
    Image dash;
    Image imageCursor;
    Image flagImage;
    Image flagTypeImage;
    private Image gameBackground;
    private Image gridBackground;
    private Image imageWrong;
    Image imageTitle;
    Image imageMenu;
    Image imageArrow;
    Image imageSound;
    Image imageTimer;
    Image imageScore;
    Image imageAnswerA;
    Image highlightImage;
    private Image[] dotImages;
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
    Image blinkImage;
    Image goalImage;
    private Image imageSpecial;
    private int[] answerIds;
    private int[] bankOrder;
    private int[] answerKeys2;
    private int[][] answerGrid;
    private int[] choiceKeys;
    private int[] rowOrder;
    private int[] columnOrder;
    private int[] colOrder;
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
    private int countStreak;
    private int evenRoundChoice;
    private int heightCanvas;
    private int timeLeft;
    private int bonusA;
    private int bonusB;
    private int animStep;
    private int combo;
    private int blinkTick;

    /**
     * Loads every image for the current state and level. An exception stops the loading at that
     * image, so every field assigned after it keeps its previous value or null. The exception is
     * only printed.
     */
    public final void loadImages() {
        machine.menu.prepare();
        try
        {
            // In state 98 boxImage is not reloaded and keeps whatever it held.
            if (lives != 98)
                boxImage = Image.createImage("/box.png");
            background2 = Image.createImage("/tcontinue.png");
            
            imageMenu = Image.createImage("/mopt1.png");
            imageArrow = Image.createImage("/mopt2.png");
            imageSound = Image.createImage("/mopt3.png");
            imageTimer = Image.createImage("/mopt4.png");
            imageScore = Image.createImage("/mopt5.png");
            
            highlightImage = Image.createImage("/mopt.png");
            imageAnswerA = Image.createImage("/mopt6.png");
            background = Image.createImage("/mpanel.png");
            switch(lives)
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
            // Loading the cursor and opponent flag needs level of at least 1, because opponents is
            // indexed with level - 1. For level above 0, imageTitle ends up as f12.png, replacing
            // the title loaded above.
            if (level > 0)
            {
                imageCursor = Image.createImage("/l" + level + ".png");
                imageTitle = Image.createImage("/f12.png");
                
                // Opponents 0-5 map to flag files f0, f1, f6, f7, f8 and f12. The same table
                // appears in state 298, and the matching teamNames indices in state 98. All three
                // must change together.
                switch(machine.menu.opponents[level - 1])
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
            gridBackground = Image.createImage("/gbg.png");
            
            gameBackground = Image.createImage("/gamebg.png");
            
            imageWrong = Image.createImage("/scorebg.png");
            
            // The player's flag file is named by the team index itself, for example team 3 loads
            // /f3.png.
            flagImage = Image.createImage("/f" + machine.menu.team + ".png");
            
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
            // Ten digit images /0.png to /9.png and ten /c0.png to /c9.png are loaded in the same
            // loop. The six dot images are /p0.png to /p5.png.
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
        // paused is cleared even when loading failed part way.
        paused = false;
    }

    /**
     * Every time the canvas becomes visible, all images are reloaded, not only the missing ones.
     */
    public final void showNotify()
    {
        loadImages();
    }

    public final void paint(Graphics gr)
    {
        if(!paused)
        {
            // frameCounter cycles through 0-1000. Both 1000 and the 0 after it are multiples of
            // 10, so at the wrap the clock ticks on two frames in a row instead of 10 apart.
            if(frameCounter < 1000)
                frameCounter++;
            else
                frameCounter = 0;
            // The clock advances once per 10 painted frames and only while not paused.
            if(frameCounter % 10 == 0)
                ++machine.clock.ticks;
            gr.setColor(0, 0, 0);
            // The clear uses a fixed 250 x 320 area rather than offsetX and height.
            gr.fillRect(0, 0, 250, 320);
            // States 0 and 100 draw their own gridBackground instead of the menu background.
            if(lives != 0 && lives != 100)
                gr.drawImage(machine.menu.background, 0, 0, 20);
            // Screen state; the 20, 21, 297, 298 and 2100 states reload images and move on to the next state
            switch(lives)
            {
                case 0:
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
                    drawRound(gr);
                    gr.drawImage(imageMenu, 20, 215, 20);
                    gr.drawImage(imageArrow, 20, 230, 20);
                    gr.drawImage(imageSound, 20, 245, 20);
                    gr.drawImage(imageTimer, 20, 260, 20);

                    machine.font.setStyle(0);
                    // The question text is drawn only while round is below answerKeys2.length.
                    // After the last question the screen shows no text.
                    if (round < answerKeys2.length)
                    {
                        // choiceKeys values are 1-based, hence the - 1. The four texts are laid
                        // out 15 px apart, next to the option icons.
                        for(int i = 0; i < 4; i++)
                        	machine.font.draw(gr, choiceTexts[answerIds[round]][choiceKeys[i] - 1], 20 + imageMenu.getWidth() + 5, 215 + i * 15 + 2, 20);

                    }
                    // countWrong holds the pressed choice 1-4, and 0 means none yet. It selects
                    // both the highlighted row (y = 215 + 15 * (n - 1)) and the entry of
                    // choiceKeys compared with the answer.
                    if (countWrong > 0 && countWrong < 5)
                    {
                        switch (countWrong)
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
                    machine.font.setStyle(4);
                    if(round < answerKeys2.length)
                    {
                    	// Anchor 17 is TOP | HCENTER, so each line is centred on offsetX / 2.
                    	// Anchor 20 elsewhere is TOP | LEFT.
                    	machine.font.draw(gr, names[answerIds[round]], offsetX / 2, 150, 17);
                    	machine.font.draw(gr, labels[answerIds[round]], offsetX / 2, 165, 17);
                    	machine.font.draw(gr, hints[answerIds[round]], offsetX / 2, 180, 17);
                    	machine.font.draw(gr, notes[answerIds[round]], offsetX / 2, 195, 17);
                    }

                    switch (phase)
                    {
                        default:
                            break;

                        case 0: // '\0'
                            step++;
                            // timeLeft drops once every 10 steps. For example, a timeLeft of 15
                            // lasts roughly 160 paints before phase 3 starts.
                            if(step % 10 == 0)
                            {
                                if(timeLeft > 0)
                                    timeLeft--;
                                else
                                {
                                    // nextInt() % 2 is -1, 0 or 1, so combo is always 1 or 2.
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    phase = 3;
                                }
                            }
                            // This runs after the time-up check in the same frame. A key held in
                            // countWrong 1-4 therefore overrides phase 3 with 1 or 2 if both
                            // happen together.
                            if(countWrong > 0 && countWrong < 5)
                                if(choiceKeys[countWrong - 1] == answerKeys2[answerIds[round]])
                                {
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    bonusA = 0;
                                    bonusB = 0;
                                    animStep = 0;
                                    blinkTick = 0;
                                    phase = 1;
                                } else
                                {
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    bonusA = 0;
                                    bonusB = 0;
                                    animStep = 0;
                                    blinkTick = 0;
                                    phase = 2;
                                }
                            // Body x is 50 + bonusA. bonusA moves by 1 each frame between -2 and
                            // 4, so the body sways between x 48 and 54.
                            gr.drawImage(bodyImage, 47 + bonusA + 3, 108, 20);
                            switch(bonusB)
                            {
                            case 0:
                                if (bonusA > -2)
                                    bonusA--;
                                else
                                    bonusB = 1;
                                break;

                            case 1:
                                if (bonusA < 4)
                                    bonusA++;
                                else
                                    bonusB = 0;
                                break;
                            }
                            gr.drawImage(ballImage, 53, 133, 20);
                            gr.drawImage(dotImages[0], 28, 96, 20);
                            break;
                        case 1: // '\001'
                            drawStage(gr);
                            break;

                        case 2: // '\002'
                            drawStage(gr);
                            break;

                        case 3: // '\003'
                            gr.drawImage(boxImage, 11, 144, 20);
                            machine.font.draw(gr, "time up!", offsetX / 2, 150, 17);
                            drawStage(gr);
                            break;

                        case 4: // '\004'
                            gr.drawImage(boxImage, 11, 144, 20);
                            gr.drawImage(background2, offsetX / 2, 185, 17);
                             machine.font.draw(gr, "wrong key press", offsetX / 2, 150, 17);
                             machine.font.draw(gr, "please press key 1-4", offsetX / 2, 165, 17);
                            gr.drawImage(bodyImage, 47 + bonusA + 3, 108, 20);
                            gr.drawImage(ballImage, 53, 133, 20);
                            gr.drawImage(dotImages[0], 28, 96, 20);
                            break;
                    }
                    break;

                case 1: // '\001'
                    System.out.print("  tpans1:" + evenRoundChoice + "  tpans2:" + heightCanvas + " ");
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
                    // Each rowOrder value decides what is drawn and where, whatever its index.
                    // Values 1-6 draw that row with its own icon. Values 11-16 draw row value-10
                    // with the highlight. Any other value, 0 included, draws nothing, so the row
                    // is gone.
                    for (int i = 0; i < rowOrder.length; i++)
                    {
                        System.out.println("bans[" + i + "]" + rowOrder[i]);
                        switch(rowOrder[i])
                        {
                            default:
                                break;
                            case 1: // '\001'
                                // Row k sits at y = 160 + 20 * (k - 1), with its text 2 px lower.
                                // For example, row 3 has its icon at 200 and its text at 202.
                                // columnOrder holds 1-based positions into the answerKeys row
                                // picked by bankOrder[0].
                                machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[0] - 1], 30 + imageMenu.getWidth() + 5, 162, 20);
                                gr.drawImage(imageMenu, 30, 160, 20);
                                break;

                            case 2: // '\002'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[1] - 1], 30 + imageMenu.getWidth() + 5, 182, 20);
                                gr.drawImage(imageArrow, 30, 180, 20);
                                break;

                            case 3: // '\003'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[2] - 1], 30 + imageMenu.getWidth() + 5, 202, 20);
                                gr.drawImage(imageSound, 30, 200, 20);
                                break;

                            case 4: // '\004'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[3] - 1], 30 + imageMenu.getWidth() + 5, 222, 20);
                                gr.drawImage(imageTimer, 30, 220, 20);
                                break;

                            case 5: // '\005'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[4] - 1], 30 + imageMenu.getWidth() + 5, 242, 20);
                                gr.drawImage(imageScore, 30, 240, 20);
                                break;

                            case 6: // '\006'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[5] - 1], 30 + imageMenu.getWidth() + 5, 262, 20);
                                
                                gr.drawImage(imageAnswerA, 30, 260, 20);
                                break;

                            case 11: // '\013'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[0] - 1], 30 + imageMenu.getWidth() + 5, 162, 20);
                                gr.drawImage(highlightImage, 30, 160, 20);
                                break;

                            case 12: // '\f'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[1] - 1], 30 + imageMenu.getWidth() + 5, 182, 20);
                                gr.drawImage(highlightImage, 30, 180, 20);
                                break;

                            case 13: // '\r'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[2] - 1], 30 + imageMenu.getWidth() + 5, 202, 20);
                                gr.drawImage(highlightImage, 30, 200, 20);
                                break;

                            case 14: // '\016'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[3] - 1], 30 + imageMenu.getWidth() + 5, 222, 20);
                                gr.drawImage(highlightImage, 30, 220, 20);
                                break;

                            case 15: // '\017'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[4] - 1], 30 + imageMenu.getWidth() + 5, 242, 20);
                                gr.drawImage(highlightImage, 30, 240, 20);
                                break;

                            case 16: // '\020'
                                 machine.font.draw(gr, answerKeys[bankOrder[0]][columnOrder[5] - 1], 30 + imageMenu.getWidth() + 5, 262, 20);
                                gr.drawImage(highlightImage, 30, 260, 20);
                                break;
                        }
                    }

                    switch (phase)
                    {
                        case 0: // '\0'
                        	step++;
                            if(step % 10 == 0)
                            {
                                if(timeLeft > 0)
                                    timeLeft--;
                                else
                                {
                                    combo = 1 + Math.abs(random.nextInt() % 2);
                                    phase = 3;
                                }
                            }
                            // Rounds alternate. Even rounds 0, 2 and 4 take the first pick and odd
                            // rounds 1, 3 and 5 the second, so rounds 0-5 cover three pairs.
                            switch(round)
                            {
                                case 0: // '\0'
                                case 2: // '\002'
                                case 4: // '\004'
                                    // The first pick is accepted only if that row is still shown.
                                    // It is then marked as selected (+10), its index is kept in
                                    // colOrder[round] for the odd round, and round advances.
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
                                    // The second pick must differ from the first. The two rows
                                    // match when their answerGrid entries in the current bank are
                                    // equal, not when their texts are.
                                    if(heightCanvas > 0 && evenRoundChoice != heightCanvas)
                                        if(answerGrid[bankOrder[0]][columnOrder[heightCanvas - 1] - 1] == answerGrid[bankOrder[0]][columnOrder[evenRoundChoice - 1] - 1])
                                        {
                                            rowOrder[heightCanvas - 1] = heightCanvas + 10;
                                            colOrder[round] = heightCanvas - 1;
                                            // Both rows of a matched pair are set to 0, so the
                                            // mark just set on the line above never reaches the
                                            // screen. Both picks are cleared for the next pair.
                                            rowOrder[colOrder[round - 1]] = 0;
                                            rowOrder[colOrder[round]] = 0;
                                            evenRoundChoice = 0;
                                            heightCanvas = 0;
                                            if(round < 5)
                                            {
                                                combo = 1 + Math.abs(random.nextInt() % 2);
                                                bonusA = 0;
                                                bonusB = 0;
                                                animStep = 0;
                                                blinkTick = 0;
                                                phase = 1;
                                            } else
                                            {
                                                // Only the pair completed in round 5 adds to offset.
                                                // Apart from that, both branches go to phase 1 the
                                                // same way.
                                                offset++;
                                                combo = 1 + Math.abs(random.nextInt() % 2);
                                                bonusA = 0;
                                                bonusB = 0;
                                                animStep = 0;
                                                blinkTick = 0;
                                                phase = 1;
                                            }
                                        } else
                                        {
                                            combo = 1 + Math.abs(random.nextInt() % 2);
                                            bonusA = 0;
                                            bonusB = 0;
                                            animStep = 0;
                                            blinkTick = 0;
                                            phase = 2;
                                        }
                                    break;
                            }
                            gr.drawImage(bodyImage, 47 + bonusA + 3, 108, 20);
                            switch(bonusB)
                            {
                                case 0: // '\0'
                                    if(bonusA > -2)
                                    {
                                        bonusA--;
                                    } else
                                    {
                                        bonusB = 1;
                                    }
                                    break;
                                case 1: // '\001'
                                    if(bonusA < 4)
                                    {
                                        bonusA++;
                                    } else
                                    {
                                        bonusB = 0;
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
                        	gr.drawImage(boxImage, 11, 142, 20);
                            machine.font.draw(gr, "time up!", offsetX / 2, 145, 17);
                            drawStage(gr);
                             break;
                        case 4: // '\004'
                        	gr.drawImage(boxImage, 11, 142, 20);
                        	gr.drawImage(background2, offsetX / 2, 185, 17);
                            machine.font.draw(gr, "wrong key press", offsetX / 2, 145, 17);
                             machine.font.draw(gr, "please press key 1-6", offsetX / 2, 160, 17);
                            gr.drawImage(bodyImage, 47 + bonusA + 3, 108, 20);
                            gr.drawImage(ballImage, 53, 131, 20);
                            gr.drawImage(dotImages[0], 28, 95, 20);
                            break;
                    }
                    drawScores(gr);
                    drawTimer(gr);
                    break;
                    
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
                    gr.drawImage(background2, offsetX / 2, 260, 17);
                    machine.font.setStyle(0);
                    machine.font.draw(gr, "Match the following", offsetX / 2, 180, 17);
                    machine.font.setStyle(3);
                    // The leading spaces and the 2 px lower baseline place the number in the gap
                    // inside "you have      seconds". Editing either string shifts it out of the
                    // gap. The same applies to "   15" in state 100.
                    machine.font.draw(gr, "   25", offsetX / 2, 212, 17);
                    machine.font.setStyle(0);
                    machine.font.draw(gr, "you have      seconds", offsetX / 2 + 1, 210, 17);
                    machine.font.draw(gr, "for this question", offsetX / 2, 225, 17);
                    break;
                // This only switches to state 0. The frame shows just the black clear.
                case 20:
                	lives = 0;
                	break;
                case 297:
                	// The old title is dropped and collected before the new one is created, so
                	// both are never held at once. A failed load is ignored and leaves imageTitle
                	// null.
                	imageTitle = null;
                	
                    System.gc();
                    try
                    {
                    	imageTitle = Image.createImage("/rb.png");
                    }
                    catch(Exception _ex) { }	
                    lives = 97;
                    break;
                case 21:
                   	
                   	imageTitle = null;
                       System.gc();
                       try
                       {
                       	imageTitle = Image.createImage("/rb.png");
                       }
                       catch(Exception _ex) { }	
                    // Same reload as state 297, but it continues to the matching screen.
                    lives = 1;
                    break;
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
                    gr.drawImage(background2, offsetX / 2, 260, 17);
                    machine.font.setStyle(0);
                    
                    machine.font.draw(gr, "Answer the questions", offsetX / 2, 160, 17);
                    machine.font.draw(gr, "by pressing the", offsetX / 2, 175, 17);
                    machine.font.draw(gr, "corresponding number", offsetX / 2, 190, 17);
                    machine.font.draw(gr, "key to the right answer.", offsetX / 2, 205, 17);
                    machine.font.setStyle(3);
                    
                    machine.font.draw(gr, "   15", offsetX / 2, 222, 17);
                           
                    machine.font.setStyle(0);
                    machine.font.draw(gr, "you have      seconds", offsetX / 2 + 1, 220, 17);
                    machine.font.draw(gr, "per question!", offsetX / 2, 235, 17);
                    break;
                    
                // Reloads the title, box and panel for the four-choice intro. imageTitle is loaded
                // only for levels 1-5.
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
                   // The state moves to 100 even if a load above failed, and whatever did not load
                   // stays null.
                   lives = 100;
                   break;
                 
                case 98: //98
                    machine.font.setStyle(0);
                    
                    gr.drawImage(imageCursor, offsetX / 2, 90, 17);
                    // For example, with offsetX 240 and a 24 px flag, both flags centre on x 84.
                    // "VS" centres on x 96 and the team names start at x 101.
                    machine.font.draw(gr, "VS", offsetX / 4 + flagImage.getWidth() * 3 / 2, 168, 17);
                    gr.drawImage(flagImage, offsetX / 4 + flagImage.getWidth(), 145, 17);
                    gr.drawImage(flagTypeImage, offsetX / 4 + flagImage.getWidth(), 180, 17);
                    machine.font.setStyle(2);
                    machine.font.draw(gr, machine.menu.teamNames[machine.menu.team], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 152, 20);
                    machine.font.setStyle(0);
                    // Same opponent table as the flag files: 0, 1, 6, 7, 8, 12. An opponent value
                    // outside 0-5 draws no name.
                    switch(machine.menu.opponents[level - 1])
                    {
                        case 0: // '\0'
                            machine.font.draw(gr, machine.menu.teamNames[0], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 1: // '\001'
                            machine.font.draw(gr, machine.menu.teamNames[1], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 2: // '\002'
                            machine.font.draw(gr, machine.menu.teamNames[6], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 3: // '\003'
                            machine.font.draw(gr, machine.menu.teamNames[7], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 4: // '\004'
                            machine.font.draw(gr, machine.menu.teamNames[8], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        case 5: // '\005'
                            machine.font.draw(gr, machine.menu.teamNames[12], offsetX / 4 + flagImage.getWidth() * 3 / 2 + 5, 187, 20);
                            break;
                        default:
                            break;
                    }
                    // This needs level of at least 1, and an opponents value that is a valid
                    // teamInfo index.
                    machine.menu.drawText(gr, machine.menu.teamInfo[machine.menu.opponents[level - 1]], 230, 4, 12);
                    break;
                    
                case 298:
                    // This state takes two paints. The first (loadPending 0) moves to the next
                    // level, clears the counts, reloads the level images and calls reset(). The
                    // second switches to 98.
                    if(loadPending == 0)
                    {
                        countTotal = 0;
                        countStreak = 0;
                        // level rises before the reload so that the images and opponents[level -
                        // 1] below refer to the new level.
                        level++;
                        try
                        {
                        	imageCursor =null;
                        	flagTypeImage = null;
                            System.gc();
                            imageCursor = Image.createImage("/l" + level + ".png");
                            // If level runs past the opponents array, the exception is caught
                            // below and flagTypeImage stays null. reset() and the switch to state
                            // 98 still follow.
                            switch(machine.menu.opponents[level - 1])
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
                        reset();
                        loadPending = 1;
                    } else
                    {
                        lives = 98;
                    }
                    break;

                default:
                    break;
            }
        } else
        {
            // The pause screen fills offsetX x height, but it sizes the frame from
            // machine.screenWidth and screenHeight.
            gr.setColor(127, 180, 64);
            gr.fillRect(0, 0, offsetX, height);
            gr.setColor(255, 255, 255);
            gr.drawRoundRect(5, 5,  machine.screenWidth - 10,  machine.screenHeight - 10, 30, 30);
            gr.setColor(255, 255, 255);
            // With anchor 17 the top of the text sits at height / 2, so it starts at mid-screen
            // rather than being centred on it.
            gr.drawString("PAUSE", offsetX / 2, height / 2, 17);
        }
    }
}
