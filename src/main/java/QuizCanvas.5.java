import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that draws a two-digit timer, a round counter and a kick animation driven by phase, combo
 * and animStep. reset() returns that state to the start of a game and reshuffles the order arrays.
 */
final class QuizCanvas extends Canvas {

    private QuizMachine_N60 machine;
    byte level;
    private byte advancing;
    int count;
    int lives;
    int counter;
    int offset;
    private Random random = new Random();
    Image background;
    Image background2;
    Image[] digits;
    Image[] images;
    Image dash;
    private Image[] dotImages;
    Image bodyImage;
    Image armImage;
    Image headImage;
    Image imageGameOver;
    Image imageWin;
    Image faceImage;
    Image faceHalfImage;
    Image footLeftImage;
    Image footRightImage;
    Image ballImage;
    Image blinkImage;
    Image goalImage;
    private int[] answerIds;
    private int[] bankOrder;
    private int[] choiceKeys;
    private int[] rowOrder;
    private int[] columnOrder;
    private int[] colOrder;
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

    private void drawTimer(Graphics g) {
        switch (lives) {
        case 0: // '\0'
        case 100:
            // Only lives values 0 or 100 and 1 or 97 draw the timer; any other value leaves it
            // blank. A timeLeft outside 0..99 also draws nothing, since digits is indexed by one
            // decimal digit.
            if (timeLeft >= 0 && timeLeft <= 9) {
                // Anchor 20 is Graphics.TOP | Graphics.LEFT, so x and y give the top-left corner
                // of each digit image.
                g.drawImage(digits[0], 202, 52, 20);
                g.drawImage(digits[timeLeft], 211, 52, 20);
            }
            if (timeLeft >= 10 && timeLeft <= 99) {
                // The ones digit is timeLeft minus its tens, so 47 draws digits[4] then digits[7].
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
                // Returning here has the same effect as the break below, since nothing follows the
                // switch.
                return;
            }
            break;
        }
    }

    private void drawRound(Graphics g) {
        g.drawImage(dash, 138, 52, 20);
        // The round is shown one-based and zero-padded, so round 0 draws "01" and round 11 draws
        // "12". Once round reaches 99 the number is skipped, but the dash and the trailing digits
        // are still drawn.
        if (round + 1 >= 0 && round + 1 <= 9) {
            g.drawImage(digits[0], 121, 52, 20);
            g.drawImage(digits[round + 1], 130, 52, 20);
        } else if (round + 1 >= 10 && round + 1 <= 99) {
            g.drawImage(digits[(round + 1) / 10], 121, 52, 20);
            g.drawImage(digits[round + 1 - (round + 1) / 10 * 10], 130, 52, 20);
        }
        // The figure after the dash is always the digits 1 and 0.
        g.drawImage(digits[1], 143, 52, 20);
        g.drawImage(digits[0], 152, 52, 20);
    }

    private void drawStage(Graphics g) {
        // A phase other than 1, 2 or 3 draws nothing here and leaves animStep unchanged.
        switch (phase) {
        // Phase 1 plays the correct-kick sprites. Combo 1 moves the ball toward smaller x and
        // combo 2 toward larger x. Any other combo draws nothing, but animStep still advances.
        case 1: // '\001'
            // frames 0-8 draw only their own sprites; frames 9 and 10 draw the final pose
            correctKick:
            switch (combo) {
            case 1: // '\001'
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
                    g.drawImage(ballImage, 48, 129, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 6: // '\006'
                    g.drawImage(headImage, 51, 105, 20);
                    g.drawImage(ballImage, 42, 126, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 7: // '\007'
                    g.drawImage(imageWin, 52, 103, 20);
                    g.drawImage(ballImage, 37, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 8: // '\b'
                    g.drawImage(faceHalfImage, 59, 110, 20);
                    g.drawImage(ballImage, 31, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                // Frame 9 carries the side effects: the tally for the lives mode (counter for 0,
                // offset for 1), the score sound and countTotal. animStep leaves 9 on the same
                // paint, so these run once per animation, on the paint that shows frame 9.
                case 9: // '\t'
                    switch (lives) {
                    case 0: // '\0'
                        counter++;
                        break;

                    case 1: // '\001'
                        offset++;
                        break;
                    }
                    if (machine.soundMode == 0) {
                        try {
                            // A failure to start the sound is swallowed, so countTotal still
                            // counts and the final pose still draws.
                            machine.scorePlayer.start();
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
                g.drawImage(footRightImage, 65, 116, 20);
                g.drawImage(ballImage, 25, 116, 20);
                g.drawImage(dotImages[5], 41, 108, 20);
                break;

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
                    g.drawImage(imageGameOver, 33, 103, 20);
                    g.drawImage(ballImage, 69, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 8: // '\b'
                    g.drawImage(faceImage, 25, 110, 20);
                    g.drawImage(ballImage, 75, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break correctKick;

                case 9: // '\t'
                    switch (lives) {
                    case 0: // '\0'
                        counter++;
                        break;

                    case 1: // '\001'
                        offset++;
                        break;
                    }
                    if (machine.soundMode == 0) {
                        try {
                            machine.scorePlayer.start();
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
            // animStep climbs to 10 and stays there; from then on only the final pose and the
            // blinking goal image are drawn.
            if (animStep < 10) {
                animStep++;
            } else {
                // The goal image is hidden on every tick divisible by 3 (0, 3, 6...), so it shows
                // on two ticks out of three.
                if (blinkTick % 3 != 0) {
                    g.drawImage(goalImage, 24, 77, 20);
                }
                // blinkTick wraps to 0 after 1000, so a long hold never lets it grow without
                // bound.
                if (blinkTick < 1000) {
                    blinkTick++;
                } else {
                    blinkTick = 0;
                }
            }
            break;

        // Phases 2 and 3 share the wrong-kick animation. Only phase 2 blinks once animStep reaches
        // 10; phase 3 just holds the final pose.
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
                    g.drawImage(imageGameOver, 33, 103, 20);
                    g.drawImage(ballImage, 37, 124, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                case 8: // '\b'
                    g.drawImage(faceImage, 25, 110, 20);
                    g.drawImage(ballImage, 31, 121, 20);
                    g.drawImage(dotImages[5], 41, 108, 20);
                    break wrongKick;

                // The miss updates its counts the same way. The miss sound and countStreak are
                // applied once per animation, on the paint that shows frame 9.
                case 9: // '\t'
                    if (machine.soundMode == 0) {
                        try {
                            // As with the score sound, an exception here is swallowed so
                            // countStreak still counts.
                            machine.missPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    countStreak++;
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
                    g.drawImage(imageWin, 52, 103, 20);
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
                            machine.missPlayer.start();
                        } catch (Exception exceptiontest) {
                        }
                    }
                    countStreak++;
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

    private void showResult() {
        // count is the sum of both lives-mode tallies, so counter 3 and offset 4 give 7.
        count = counter + offset;
        QuizMachine_N60.gameState = 9999;
        machine.display.setCurrent(machine.resultScreen);
    }

    public final void reset() {
        // rowOrder and colOrder are filled by the same loop, so both must be at least as long as
        // columnOrder. All three restart as 1, 2, 3 and so on before columnOrder is shuffled
        // below.
        for (int m = 0; m < columnOrder.length; m++) {
            columnOrder[m] = m + 1;
            rowOrder[m] = m + 1;
            colOrder[m] = m + 1;
        }

        phase = 0;
        countWrong = 0;
        round = 0;
        // The timer restarts at 15, which drawTimer shows as "15".
        timeLeft = 15;
        evenRoundChoice = 0;
        heightCanvas = 0;
        advancing = 0;
        bonusA = 0;
        bonusB = 0;
        animStep = 0;
        blinkTick = 0;
        combo = 0;
        countTotal = 0;
        countStreak = 0;
        int answers[] = answerIds;
        // Each pass swaps two random positions, making as many swaps as the array has entries. An
        // empty array runs no passes, so the modulo by a zero length is never reached.
        for (int n = 0; n < answers.length; n++) {
            int length = answers.length;
            // % keeps the sign of nextInt(), giving a value in -(length-1)..length-1, and Math.abs
            // folds it into 0..length-1. Taking the modulo first also keeps Math.abs away from
            // Integer.MIN_VALUE, which would stay negative.
            int first = Math.abs(random.nextInt() % length);
            int second = Math.abs(random.nextInt() % length);
            int swap = answers[first];
            answers[first] = answers[second];
            answers[second] = swap;
        }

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
        // columnOrder needs at least six entries for these two loops. Entries past index 5 keep
        // the values set at the top of reset().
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
            // Adding 3 maps 0..2 onto indices 3..5, so values never cross between the two halves.
            // A column starting as 1..6 always keeps 1..3 in the first three slots.
            int first = Math.abs(random.nextInt() % 3) + 3;
            int second = Math.abs(random.nextInt() % 3) + 3;
            int swap = secondHalf[first];
            secondHalf[first] = secondHalf[second];
            secondHalf[second] = swap;
        }

        shuffle(choiceKeys);
    }

}
