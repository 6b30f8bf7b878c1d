/*
 * Runs the quiz's menu-side screens (loading bar, sound prompt, intro, main menu, team picker,
 * instructions, score lists, score submission, pause submenu and a code-entry screen) as one state
 * machine keyed on the static QuizMachine_N40.screenState. keyPressed and handleSelect change that
 * state. paint draws the current state, and for some states it also does the transition: it swaps
 * image sets, resets the game canvas and switches the displayable. Image memory is shared with
 * machine.gameCanvas: loadMenuImages nulls the game canvas images before loading the menu ones,
 * and releaseImages drops the menu ones again. parseScores fills the names/scores table that the
 * top-score screens read.
 */
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.control.VolumeControl;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class QuizCanvas2 extends Canvas {

    /**
     * Owner MIDlet; supplies fonts, displayables, the record store and the game canvas, and its
     * static screenState is the value every method here reads and writes.
     */
    QuizMachine_N40 machine;
    private Image loadingImage;
    private Image introImage;
    /**
     * Package-visible; drawn as the backdrop of most menu states and loaded once in the
     * constructor, so releaseImages leaves it in place.
     */
    Image background;
    private Image chooseTeamImage;
    /**
     * Twenty-five flags laid out five per row on the team screen; created in loadMenuImages and
     * nulled by releaseImages, so state 20 needs loadMenuImages to have run after the last
     * release.
     */
    private Image flagImages[];
    private Image selectFlagImage;
    private Image buttonImage;
    private Image soundImage;
    private Image volumeOffImage, volumeOnImage;
    private Image arrowImage, arrowImageAlt;
    /**
     * Loading-bar width in pixels, grown by 5 each paint in the loading states and reset at 120,
     * so it stays inside byte range (at most 120).
     */
    private byte progress;
    /**
     * Taken from the intro player in loadMenuImages, so it is null until that runs; left/right on
     * the sound menu item adjust it.
     */
    private VolumeControl volumeControl;
    /**
     * sendScore chooses between the submit form and the main menu after a score is handled;
     * gameInProgress makes the team screen hand control straight back to the game canvas.
     */
    private boolean sendScore, gameInProgress;
    /**
     * Six entries: indexes 0 to 4 are the top five shown in state 23, and index 5 holds the
     * current game's count or the sixth parsed entry.
     */
    String names[] = {"A", "B", "C", "D", "E", "F"};
    int scores[] = new int[6];
    /**
     * Index 0 is relabelled START GAME, CONTINUE or PLAY AGAIN and handleSelect branches on that
     * text. Index 2 flips between SOUND ON and SOUND OFF. Every other index n maps to state n+20,
     * so 1→21 instructions, 3→23 top score, 4→24 global scorecard, 5→25 about and 6→26 exit.
     */
    private String menuItems[] = {"START GAME", "INSTRUCTIONS", "SOUND ON", "TOP SCORE", "GLOBAL SCORECARD", "ABOUT QUIZWORKS", "EXIT"};
    /**
     * Positions match the cases in handleSelect for state 100: 0 resumes, 1 picks a new team, 2
     * returns to the menu, 3 exits.
     */
    private String subMenuItems[] = {"CONTINUE", "NEW GAME", "MAIN MENU", "EXIT"};
    private String textLines[];
    /**
     * scrollPage is a 1-based page number that drawPagedText clamps into range, so handleSelect
     * can reset it to 0. volumeLevel runs 0..5 and is multiplied by 20 to give the 0..100
     * VolumeControl level.
     */
    private int menuIndex, subMenuIndex, scrollPage, pageCount, scorecardOffset, warningIndex, volumeLevel = 5;
    /**
     * teamIndex is 0..24 and indexes both flagImages and countries; screenMode is set to 0 on menu
     * screens and to 2 when the game canvas is shown.
     */
    int teamIndex, screenMode;
    /**
     * Thirty-six characters from which the random part of the state-7777 message code is drawn.
     */
    private static char codeChars[] = {'A', 'B', 'C', 'D', 'E', 'F', 'G',
        'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
        'U', 'V', 'W', 'X', 'Y', 'Z', '0', '1', '2', '3', '4', '5', '6',
        '7', '8', '9'};
    /**
     * Shared generator used by shuffle.
     */
    private Random random = new Random();
    /**
     * order holds the shuffled indexes built in state 7778, drawn from 0..5.
     */
    int order[], maxEntries;
    String scoreLines[];
    String rawEntries[];
    String responseText, queryEmail, queryName, scoresUrl;
    /**
     * Same order as flagImages, so countries[i] labels flag i on the team screen.
     */
    String countries[] = {"Brazil", "Argentina", "Bulgaria", "Chile",
        "China", "Russia", "England", "France", "Germany", "Greece",
        "India", "Indonesia", "Italy", "Malaysia", "Mexico", "Nigeria",
        "Portugal", "Czech Republic", "Saudi Arabia", "Slovenia",
        "Spain", "South Africa", "Thailand", "Turkey", "USA"};
    
    String pages[][] = {
        {"Brazil is generally considered", "to be the strongest football", "nation in the world having", "won the WC 5 times."}, 
        {"Argentina won 2 WC in", "1978 and 1986 and has also", "won the Copa America", "a record 14 times."}, 
        {"England has won the British", "Home Championship 54", "times & the WC once when", "they hosted it in 1966."}, 
        {"France won the WC as", "the host nation in 1998,", "as well as placing second", "in the 2006 tournament."}, 
        {"", "Germany won a total of 3 WC", "and 3 European Championships.", ""}, 
        {"Current champions Italy is", "the second most successful", "national team having won four", "WC, just one fewer than Brazil."}
    };

    /**
     * Drops the menu-only images and asks for collection. The background, sound, arrow and volume
     * images are kept. flagImages becomes null here, so any path back to state 20 must call
     * loadMenuImages first, as case 11112 does.
     */
    public final void releaseImages() {
        loadingImage = null;
        introImage = null;
        chooseTeamImage = null;
        selectFlagImage = null;
        buttonImage = null;
        flagImages = null;
        System.gc();
    }

    /**
     * Loads the images needed before the menu set. All loads share one try block, so a failure
     * stops the remaining loads and leaves those fields null.
     */
    public QuizCanvas2(QuizMachine_N40 machine) {
        this.machine = machine;
        try {
            loadingImage = Image.createImage("/loading.png");
            introImage = Image.createImage("/intro.png");
            Image.createImage("/p.png");
            soundImage = Image.createImage("/sound.png");
            background = Image.createImage("/mbg.png");
            arrowImage = Image.createImage("/arrow.png");
            arrowImageAlt = Image.createImage("/arrow1.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees every image held by the game canvas, marks it paused, then loads the menu images.
     * Resuming the game therefore depends on gameCanvas.loadImages, which the CONTINUE path calls.
     */
    private void loadMenuImages() {
        QuizCanvas c = machine.gameCanvas;   
        try {
            // The game canvas images are cleared before the menu set is created so both sets are
            // not in memory at the same time.
            c.background = null;
            c.flagImage = null;
            c.flagTypeImage = null;
            c.blinkImage = null;
            c.goalImage = null;
            c.bodyImage = null;
            c.armImage = null;
            c.headImage = null;
            c.poseTwoLeftImage = null;
            c.poseTwoRightImage = null;
            c.faceImage = null;
            c.faceHalfImage = null;
            c.footLeftImage = null;
            c.footRightImage = null;
            c.ballImage = null;
            c.imageMenu = null;
            c.imageArrow = null;
            c.imageSound = null;
            c.imageTimer = null;
            c.imageScore = null;
            c.imageAnswerA = null;
            c.highlightImage = null;
            c.imageTitle = null;
            c.dash = null;
            c.digits = null;
            c.images = null;
            c.imageCursor = null;
            c.boxImage = null;
            c.background2 = null;
            System.gc();
        } catch(Exception e) {
            System.out.println("Error in image loading"+e);
        }
        // Sets the game canvas paused flag before the menu takes the screen.
        c.paused = true;
        try {
            chooseTeamImage = Image.createImage("/chooseteam.png");
            selectFlagImage = Image.createImage("/selectflag.png");
            volumeOffImage = Image.createImage("/vol0.png");
            volumeOnImage = Image.createImage("/vol1.png");
            buttonImage = Image.createImage("/btn.png");
            // Loads files f0.png to f24.png, matching the 25 countries.
            flagImages = new Image[25];
            for(int i = 0; i < flagImages.length; i++) {
                flagImages[i] = Image.createImage("/f"+i+".png");
            }
            // Volume is applied to the intro player only; the default level 5 gives 5*20 = 100.
            volumeControl = (VolumeControl)machine.introPlayer.getControl("VolumeControl");
            volumeControl.setLevel(volumeLevel * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the screen and then dispatches on screenState. Several cases draw nothing and only
     * advance the state or switch the displayable, so some transitions happen on the next paint
     * rather than at the key press.
     */
    public final void paint(Graphics g) {
        System.out.println("AAA： "+QuizMachine_N40.screenState);
        g.setFont(machine.smallFont);
        g.setColor(0,0,0);
        // Clears a fixed 250x320 area whatever the real screen size.
        g.fillRect(0,0,250,320);
        switch (QuizMachine_N40.screenState) {
            // Entered when the game is paused: menu images come back, item 0 reads CONTINUE,
            // gameInProgress is set, and the pause submenu (state 100) is shown.
            case 15:
                loadMenuImages();
                menuItems[0] = "CONTINUE";
                gameInProgress = true;
                menuIndex = 0;
                QuizMachine_N40.screenState = 100;
                screenMode = 0;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            // Game over: reload menu images and go to the score-submission prompt (state 13) with
            // PLAY AGAIN as the first menu item.
            case 16:
                loadMenuImages();
                menuItems[0] = "PLAY AGAIN";
                QuizMachine_N40.screenState = 13;
                screenMode = 0;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            case 19:
                loadMenuImages();
                menuItems[0] = "PLAY AGAIN";
                screenMode = 0;
                QuizMachine_N40.screenState = 13;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            // Reached from the intro on select: drop and reload the menu images, then show the
            // main menu.
            case 11112:
                releaseImages();
                loadMenuImages();
                QuizMachine_N40.screenState = 2;
                break;
            // Starts a game. Indexes 0, 1, 6, 7, 8 and 12 of countries each drop one value from
            // 0..5 in the order Brazil, Argentina, England, France, Germany, Italy used by pages;
            // other teams get all six. For example, teamIndex 6 gives {0,1,3,4,5}.
            case 7778:
                if(teamIndex == 0) {
                    order = new int[]{1, 2, 3, 4, 5};
                } else if(teamIndex == 1) {
                    order = new int[]{0, 2, 3, 4, 5};
                } else if(teamIndex == 6) {
                    order = new int[]{0, 1, 3, 4, 5};
                } else if(teamIndex == 7) {
                    order = new int[]{0, 1, 2, 4, 5};
                } else if(teamIndex == 8) {
                    order = new int[]{0, 1, 2, 3, 5};
                } else if(teamIndex == 12) {
                    order = new int[]{0, 1, 2, 3, 4};
                } else {
                    order = new int[]{0, 1, 2, 3, 4, 5};
                }
                // The order is shuffled, then the game canvas counters are zeroed before it is
                // shown.
                shuffle(order);
                machine.gameCanvas.reset();                
                machine.gameCanvas.count = 0;
                machine.gameCanvas.bonusPairs = 0;
                machine.gameCanvas.rightAnswers = 0;
                machine.gameCanvas.level = 0;
                machine.gameCanvas.mode = 298;
                screenMode = 2;
                machine.display.setCurrent(machine.gameCanvas);
                break;
            // Three boxes at y 10, 90 and 170; the one at warningIndex is filled red, and all
            // three get a white outline afterwards.
            case 7777:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, 240, 320);
                g.setColor(255, 0, 0);
                switch (warningIndex) {
                    case 0:
                        g.fillRect(5, 10, machine.width-10, 60);
                        break;
                    case 1:
                        g.fillRect(5, 90, machine.width-10, 60);
                        break;
                    case 2:
                        g.fillRect(5, 170, machine.width-10, 20);
                        break;
                }
                machine.textFont.setStyle(0);
                machine.textFont.drawString(g, "Thoi gian su dung da het,",
                        machine.width/2, 25, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "de choi tiep hay bam vao", 
                        machine.width/2, 35, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "day de gui tin nhan kich,", 
                        machine.width/2, 45, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "hoat.", 
                        machine.width/2, 55, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "Nhap ma so vao day de tiep",
                        machine.width/2, 115, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "tuc choi",
                        machine.width/2, 125, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "Thoat",
                        machine.width/2, 175, Graphics.HCENTER | Graphics.TOP);
                g.setColor(255, 255, 255);
                g.drawRect(5, 10, machine.width-10, 60);
                g.drawRect(5, 90, machine.width-10, 60);
                g.drawRect(5, 170, machine.width-10, 20);
                break;
            // Loading bar: a 120 px track with a red fill of width progress. It grows by 5 per
            // paint, so after 24 paints it resets and moves to the sound prompt (state 1000).
            case 0:
                g.setColor(255, 255, 255);
                g.fillRect(0,0,machine.width,320);
                g.drawImage(loadingImage, machine.width/2, machine.height/2, Graphics.HCENTER | Graphics.VCENTER);
                g.setColor(255, 255, 255);
                g.fillRect(machine.width/2-60, machine.height-20, 120, 10);
                g.setColor(255, 0, 0);
                progress+=5;
                g.fillRect(machine.width/2-60, machine.height-20, progress, 10);
                g.setColor(0, 0, 0);
                g.drawRect(machine.width/2-60, machine.height-20, 120, 10);
                if(progress >= 120) {
                    progress = 0;
                    QuizMachine_N40.screenState = 1000;
                }
                break;
            // Intro picture; while soundMode is 0 the intro player is started on every paint, and
            // any failure is ignored.
            case 1:
                // start the music if sound is enabled
                if(machine.soundMode == 0) {
                    try {
                        machine.introPlayer.start();
                    } catch (Exception e) {}
                }
                g.drawImage(introImage, machine.width/2, 0, Graphics.HCENTER | Graphics.TOP);
                break;
            // Main menu rows sit at y = 105 + i*18 + 14, so row 3 is at 173. The selected row gets
            // the button image 5 px above its text and a different text style.
            case 2:
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                for(int i = 0; i < menuItems.length; i++) {
                    if(i != menuIndex) {
                        machine.textFont.setStyle(1);
                        machine.textFont.drawString(g, menuItems[i], machine.width/2, 105 + i*18 + 14, Graphics.HCENTER | Graphics.TOP);
                    } else {
                        machine.textFont.setStyle(0);
                        g.drawImage(buttonImage, machine.width/2, 105 + i*18 - 6 + 15, Graphics.HCENTER | Graphics.TOP);
                        machine.textFont.drawString(g, menuItems[i], machine.width/2, 105 + i*18 + 14, Graphics.HCENTER | Graphics.TOP);
                    }
                }
                // With sound on and the sound row selected, the volume-on image is clipped to
                // 5*volumeLevel pixels over the volume-off image, so level 3 shows 15 px. The clip
                // is widened again afterwards so later drawing is not cut off.
                if(machine.soundMode == 0) {
                    if(menuIndex == 2) {
                        g.drawImage(volumeOffImage, machine.width/2+32, 105 + menuIndex*18 + 9, Graphics.TOP | Graphics.LEFT);
                        // X, Y, width, height
                        g.setClip(machine.width/2+32+9, 105 + menuIndex*18 + 9 + 1, 5 * volumeLevel, 15);
                        g.drawImage(volumeOnImage, machine.width/2+32+9, 105 + menuIndex*18 + 9+1, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0,0,320,320);
                    }
                }
                break;
            case 9:
                break;
            case 10:
                break;
            // Global scorecard: seven rows from scoreLines starting at scorecardOffset, 20 px
            // apart, so scoreLines needs at least offset+7 entries. arrowImage shows when the
            // offset is above 0, and arrowImageAlt shows unless the offset is 2.
            case 12:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                machine.textFont.drawString(g, "TOP SCORE", machine.width/2, 95, Graphics.HCENTER | Graphics.TOP);
                int yPos2 = 125;
                for(int i = 0; i < 7; i++) {
                    machine.textFont.drawString(g, "" + scoreLines[i+scorecardOffset], 70, yPos2 + 1, Graphics.LEFT | Graphics.TOP);
                    g.setColor(255, 255, 255);
                    g.drawLine(40, yPos2 - 4, machine.width - 40, yPos2 - 4);
                    yPos2 += 20;
                }
                // scroll arrows
                if(scorecardOffset != 0) {
                    g.drawImage(arrowImage, machine.width/2, machine.height - 17, 
                            Graphics.TOP | Graphics.HCENTER);
                }
                if(scorecardOffset != 2) {
                    g.drawImage(arrowImageAlt, machine.width/2, machine.height - 25, 
                            Graphics.TOP | Graphics.HCENTER);
                }
                break;
            // Asks whether to submit the score; star and pound in keyPressed handle the answer.
            case 13:
                g.setColor(0x000000);
                g.fillRect(0, 0, machine.width, machine.height);
                textLines = new String[]{"Submit your score", "to compete with gamers", "all round the globe.", "(This feature will", "depend on carrier", "networks and handset", "compatibility.)"};
                machine.textFont.setStyle(0);
                drawPagedText(g,textLines,85,10,12);
                machine.textFont.drawString(g, "No(#)", machine.width-25, machine.height-15, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g, "Yes(*)", 35, machine.height-15, Graphics.HCENTER | Graphics.TOP);
                break;
            // Cases 18 and 17 release the menu images and park in states 10 or 9, which draw
            // nothing here; select there leads to 11112, which reloads them.
            case 18:
                releaseImages();
                menuItems[0] = "PLAY AGAIN";
                screenMode = 0;
                QuizMachine_N40.screenState = 10;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            // Post-game summary read from the game canvas counters; select moves on to the
            // submission prompt.
            case 910:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                machine.textFont.drawString(g, "SCORECARD", machine.width/2, 125, Graphics.HCENTER |
                        Graphics.TOP);
                machine.textFont.drawString(g, "Correct Answers:" + machine.gameCanvas.rightAnswers,
                        machine.width/2, 165, Graphics.HCENTER |
                        Graphics.TOP);
                machine.textFont.drawString(g, "Bonus Level:" + machine.gameCanvas.bonusPairs,
                        machine.width/2, 180, Graphics.HCENTER |
                        Graphics.TOP);
                machine.textFont.drawString(g, "Total Score:" + machine.gameCanvas.count,
                        machine.width/2, 200, Graphics.HCENTER |
                        Graphics.TOP);
                break;
            case 17:
                releaseImages();
                menuItems[0] = "PLAY AGAIN";
                screenMode = 0;
                QuizMachine_N40.screenState = 9;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            // Team picker: flags sit in a 5x5 grid with columns 35 px apart from x 35 and rows at
            // y 130, 160, 190, 220 and 250. The selection marker is centred on the chosen flag and
            // its country name is drawn above that row. Example: teamIndex 7 is row 1, column 2,
            // so x = 105 + flagWidth/2 and the name is at y 149.
            case 20:
                machine.textFont.setStyle(0);
                if(!gameInProgress) {
                    g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(chooseTeamImage, machine.width/2, 100, Graphics.HCENTER | Graphics.TOP);
                    if(teamIndex >= 0 && teamIndex <= 4) {
                        g.drawImage(selectFlagImage, 35 + teamIndex*35 + flagImages[0].getWidth()/2,
                                115 + flagImages[0].getHeight()/2 + 15, Graphics.HCENTER | Graphics.VCENTER);
                        machine.textFont.drawString(g, countries[teamIndex], 35 + teamIndex*35 +
                                flagImages[0].getWidth()/2, 119, Graphics.HCENTER | Graphics.TOP);
                    } else if(teamIndex >= 5 && teamIndex <= 9) {
                        g.drawImage(selectFlagImage, 35 + (teamIndex-5)*35 + flagImages[0].getWidth()/2,
                                115 + flagImages[0].getHeight()/2 + 30 + 15, Graphics.HCENTER | Graphics.VCENTER);
                        machine.textFont.drawString(g, countries[teamIndex], 35 + (teamIndex-5)*35 +
                                flagImages[0].getWidth()/2, 149, Graphics.HCENTER | Graphics.TOP);
                        
                    } else if(teamIndex >= 10 && teamIndex <= 14) {
                        g.drawImage(selectFlagImage, 35 + (teamIndex-10)*35 + flagImages[0].getWidth()/2,
                                115 + flagImages[0].getHeight()/2 + 60 + 15, Graphics.HCENTER | Graphics.VCENTER);
                        machine.textFont.drawString(g, countries[teamIndex], 35 + (teamIndex-10)*35 +
                                flagImages[0].getWidth()/2, 179, Graphics.HCENTER | Graphics.TOP);
                    } else if(teamIndex >= 15 && teamIndex <= 19) {
                        g.drawImage(selectFlagImage, 35 + (teamIndex-15)*35 + flagImages[0].getWidth()/2,
                                115 + flagImages[0].getHeight()/2 + 90 + 15, Graphics.HCENTER | Graphics.VCENTER);
                        machine.textFont.drawString(g, countries[teamIndex], 35 + (teamIndex-15)*35 +
                                flagImages[0].getWidth()/2, 209, Graphics.HCENTER | Graphics.TOP);
                    } else if(teamIndex >= 20 && teamIndex <= 24) {
                        g.drawImage(selectFlagImage, 35 + (teamIndex-20)*35 + flagImages[0].getWidth()/2,
                                115 + flagImages[0].getHeight()/2 + 120 + 15, Graphics.HCENTER | Graphics.VCENTER);
                        machine.textFont.drawString(g, countries[teamIndex], 35 + (teamIndex-20)*35 +
                                flagImages[0].getWidth()/2, 239, Graphics.HCENTER | Graphics.TOP);
                    }
                    for(int i = 0; i < flagImages.length; i++) {
                        if(i >= 0 && i <= 4)
                            g.drawImage(flagImages[i], 35 + i*35, 130, Graphics.LEFT | Graphics.TOP);
                        else if(i >= 5 && i <= 9)
                            g.drawImage(flagImages[i], 35 + (i-5)*35, 160, Graphics.LEFT | Graphics.TOP);
                        else if(i >= 10 && i <= 14)
                            g.drawImage(flagImages[i], 35 + (i-10)*35, 190, Graphics.LEFT | Graphics.TOP);
                        else if(i >= 15 && i <= 19)
                            g.drawImage(flagImages[i], 35 + (i-15)*35, 220, Graphics.LEFT | Graphics.TOP);
                        else if(i >= 20 && i <= 24)
                            g.drawImage(flagImages[i], 35 + (i-20)*35, 250, Graphics.LEFT | Graphics.TOP);
                    }
                } else {
                    // A paused game skips the picker and returns directly to the game canvas.
                    screenMode = 2;
                    machine.display.setCurrent(machine.gameCanvas);
                }
                break;
            // Instructions: 14 lines at 14 per page, so drawPagedText shows a single page.
            case 21:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                machine.textFont.drawString(g, "INSTRUCTIONS", machine.width/2, 95, Graphics.HCENTER | Graphics.TOP);
                textLines = new String[]{"Welcome to Super", "Soccer Quiz Machine!", "5 rounds of 10 questions", "and a bonus level for",
                    "each round. Answer 5", "questions correctly to", 
                    "reach the next round.", "Answer 7 questions", "correctly to activate", "the bonus level.",
                    "Answer the questions", "by pressing the", "corresponding number", "key to the right answer."};
                drawPagedText(g,textLines,110,14,12);
                break;
            // Lists scores[0..4], which is scores.length-1 rows, under a line each and 20 px
            // apart, only while screenMode is 0.
            case 23:
                machine.textFont.setStyle(0);
                if(screenMode == 0) {
                    g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                    // list the top 5 scores
                    yPos2 = 150;
                    machine.textFont.drawString(g,"TOP SCORE", machine.width/2, 95, Graphics.HCENTER | Graphics.TOP);
                    machine.textFont.drawString(g,"Top 5", 26, 125, Graphics.LEFT | Graphics.TOP);
                    machine.textFont.drawString(g,"Score", 135, 125, Graphics.LEFT | Graphics.TOP);
                    for(int i = 0; i < scores.length-1; i++) {
                        g.setColor(255, 255, 255);
                        g.drawLine(20, yPos2, machine.width - 20, yPos2);
                        machine.textFont.drawString(g,i+1+"", 35 , yPos2 + 4, Graphics.RIGHT | Graphics.TOP);
                        machine.textFont.drawString(g,scores[i]+"", 161 , yPos2 + 4, Graphics.RIGHT | Graphics.TOP);
                        yPos2 += 20;
                    }
                }
                break;
            // Notice before fetching the global scorecard; pound returns to the menu and select or
            // star starts the download in handleSelect.
            case 24:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                textLines = new String[]{"Retrieval of", "GLOBAL SCORECARD", "will depend on", "carrier networks",
                    "and handset", "compatibility"};
                drawPagedText(g,textLines,135,6,12);
                machine.textFont.drawString(g,"GLOBAL SCORECARD", machine.width/2, 95, Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g,"Back(#)", machine.width-50, machine.height-30,
                        Graphics.HCENTER | Graphics.TOP);
                machine.textFont.drawString(g,"CONTINUE(*)", 28, machine.height-30,
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 25:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                textLines = new String[]{"Did you know that Fugu", "is a fatal delicacy?", "Now experience the",
                    "same heart pounding", "but yet deliciously", "prepared menu of games", "@www.quizworks.example.",
                    "What are you waiting for?", "Get Hooked!"};
                machine.textFont.drawString(g,"ABOUT QUIZWORKS", machine.width/2, 95, Graphics.HCENTER | Graphics.TOP);
                drawPagedText(g,textLines,125,10,12);
                break;
            // Saves the record store and ends the MIDlet.
            case 26:
                machine.recordStore.save();
                machine.destroyApp(false);
                machine.notifyDestroyed();
                break;
            // Pause submenu, laid out like the main menu but starting at y 125.
            case 100:
                machine.textFont.setStyle(0);
                g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
                for(int i = 0; i < subMenuItems.length; i++) {
                    if(i != subMenuIndex) {
                        machine.textFont.setStyle(1);
                        machine.textFont.drawString(g, subMenuItems[i], machine.width/2, 125 + i*18 + 14, Graphics.HCENTER | Graphics.TOP);
                    } else {
                        machine.textFont.setStyle(0);
                        g.drawImage(buttonImage, machine.width/2, 125 + i*18 - 6 +14, Graphics.HCENTER | Graphics.TOP);
                        machine.textFont.drawString(g, subMenuItems[i], machine.width/2, 125 + i*18 + 14, Graphics.HCENTER | Graphics.TOP);
                    }
                }
                break;
            case 999:
                break;
            // Sound prompt: pound sets soundMode 1 (SOUND OFF), while select or star reach
            // handleSelect, which sets soundMode 0. That 0 is the value the intro and volume code
            // check before playing.
            case 1000:
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, machine.width + 10, machine.height + 10);
                g.drawImage(soundImage, machine.width/2, machine.height/2, Graphics.HCENTER | Graphics.VCENTER);
                machine.textFont.setStyle(4);
                machine.textFont.drawString(g, "Yes(#)", 5, machine.height-5, Graphics.LEFT | Graphics.BOTTOM);
                machine.textFont.drawString(g, "NO(*)", machine.width-5, machine.height-5, Graphics.RIGHT | Graphics.BOTTOM);
                break;
            // End-of-game path to the scorecard (state 910) with the menu images reloaded.
            case 9999:
                releaseImages();
                loadMenuImages();
                menuItems[0] = "PLAY AGAIN";
                screenMode = 0;
                QuizMachine_N40.screenState = 910;
                machine.display.setCurrent(machine.scoreBoard);
                break;
            // Counts paints like the loading bar; at 120 it moves to the team screen and
            // increments recordStore.rank.
            case 88888:
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, machine.width, machine.height);
                g.drawImage(null, machine.width/2, machine.height/2, Graphics.HCENTER | Graphics.VCENTER);
                progress += 5;
                if(progress >= 120) {
                    progress = 0;
                    QuizMachine_N40.screenState = 20;
                    machine.recordStore.rank += 1;
                }
                break;
            // Same counter, but it moves to the intro (state 1) when it reaches 120.
            case 8888:
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, machine.width, machine.height);
                g.drawImage(null, machine.width/2, machine.height/2, Graphics.HCENTER | Graphics.VCENTER);
                progress += 5;
                if(progress >= 120) {
                    progress = 0;
                    QuizMachine_N40.screenState = 1;
                    machine.recordStore.rank += 1;
                }
                break;
            // Stores the finished count in slot 5. When it is at least any top-five score, it is
            // copied with the score form's name into the score board and submitted. sendScore then
            // decides whether the submit form or the main menu follows.
            case 99999:
                scores[5] = machine.gameCanvas.count;
                if(machine.gameCanvas.count >= scores[0] || machine.gameCanvas.count >= scores[1] ||
                        machine.gameCanvas.count >= scores[2] || machine.gameCanvas.count >= scores[3] ||
                        machine.gameCanvas.count >= scores[4]) {
                    machine.scoreBoard.scores[5] = machine.gameCanvas.count;
                    machine.scoreBoard.names[5] = machine.scoreForm.name;
                    machine.scoreForm.submit();
                }
                if(sendScore) {
                    QuizMachine_N40.screenState = 11;
                    machine.submitForm.showResult(machine.gameCanvas.count, machine.scoreForm.name);
                    machine.display.setCurrent(machine.submitForm);
                } else {
                    QuizMachine_N40.screenState = 2;
                    machine.display.setCurrent(machine.scoreBoard);
                }
                requestRepaint();
                break;
        }
    }

    /**
     * Public entry point so other classes can ask this canvas to repaint.
     */
    public final void requestRepaint() {
        repaint();
    }

    /**
     * Each negative code is handled the same as the number key grouped with it: select with 5,
     * pound with -7, star with -6, left with 4, right with 6, up with 2 and down with 8.
     */
    public final void keyPressed(int keyCode) {
        switch (keyCode) {
            case -5:
            case Canvas.KEY_NUM5:
                // Select is ignored in states 7, 11 and 13. In states 9 and 10 it moves to 11112,
                // which reloads the menu images.
                if(QuizMachine_N40.screenState != 10 && QuizMachine_N40.screenState != 7 && QuizMachine_N40.screenState != 13 &&
                        QuizMachine_N40.screenState != 11 && QuizMachine_N40.screenState != 9) {
                    handleSelect();
                } else{
                    if(QuizMachine_N40.screenState == 9 || QuizMachine_N40.screenState == 10){
                        QuizMachine_N40.screenState = 11112;
                        machine.display.setCurrent(machine.scoreBoard);
                    }
                }
                break;
            case -7:
            case Canvas.KEY_POUND:
                // Pound: state 24 goes back to the menu, 13 declines submission, and 1000 turns
                // sound off.
                if(QuizMachine_N40.screenState == 24) {
                    QuizMachine_N40.screenState = 2;
                } else if(QuizMachine_N40.screenState == 13) {
                    if(sendScore) {
                        QuizMachine_N40.screenState = 11;
                        machine.submitForm.showResult(machine.gameCanvas.count, machine.scoreForm.name);
                        machine.display.setCurrent(machine.submitForm);
                    } else {
                        QuizMachine_N40.screenState = 2;
                        machine.display.setCurrent(machine.scoreBoard);
                    }
                    // Whichever branch ran above, the state ends at 99999 with scoreBoard current,
                    // so paint case 99999 settles the next screen from sendScore.
                    QuizMachine_N40.screenState = 99999;
                    machine.display.setCurrent(machine.scoreBoard);
                } else if(QuizMachine_N40.screenState == 1000) {
                    machine.soundMode = 1;
                    menuItems[2] = "SOUND OFF";
                    QuizMachine_N40.screenState = 1;
                }
                break;
            case -6:
            case Canvas.KEY_STAR:
                // Star in state 11 sets sendScore and shows the submit form.
                if(QuizMachine_N40.screenState == 11) {
                    sendScore = true;
                    machine.display.setCurrent(machine.submitForm);
                } else if(QuizMachine_N40.screenState == 13) {
                    sendScore = false;
                    scores[5] = machine.gameCanvas.count;
                    if(machine.gameCanvas.count < scores[0] && machine.gameCanvas.count < scores[1] &&
                            machine.gameCanvas.count < scores[2] && machine.gameCanvas.count < scores[3] &&
                            machine.gameCanvas.count < scores[4]) {
                        QuizMachine_N40.screenState = 2;
                        machine.display.setCurrent(machine.scoreBoard);
                        break;
                    } else { 
                        machine.display.setCurrent(machine.scoreForm);
                        QuizMachine_N40.screenState = 99999;
                        machine.display.setCurrent(machine.scoreBoard);
                    }

                    sendScore = true;
                    machine.display.setCurrent(machine.scoreForm);
                    scores[5] = machine.gameCanvas.count;
                    if(machine.gameCanvas.count >= scores[0] || machine.gameCanvas.count >= scores[1] ||
                            machine.gameCanvas.count >= scores[2] || machine.gameCanvas.count >= scores[3] ||
                            machine.gameCanvas.count >= scores[4]) {
                        machine.scoreBoard.scores[5] = machine.gameCanvas.count;
                    }
                }
                // Star also acts as select in every other state except 7, 10, 11 and 13; after the
                // state-13 branch the state is 99999, so handleSelect runs there too.
                if(QuizMachine_N40.screenState != 10 && QuizMachine_N40.screenState != 7 && QuizMachine_N40.screenState != 13 &&
                        QuizMachine_N40.screenState != 11)
                    handleSelect();
                break;
            case -3:
            case Canvas.KEY_NUM4:
                // Left wraps the team from 0 to 24. On the sound menu row with sound on, it lowers
                // the volume, stopping at 0.
                if(QuizMachine_N40.screenState == 20) {
                    if(teamIndex > 0)
                        teamIndex--;
                    else
                        teamIndex = flagImages.length - 1;
                } else if(QuizMachine_N40.screenState == 2) {
                    if(volumeLevel > 0 && menuIndex == 2 && machine.soundMode == 0) {
                        volumeLevel--;
                        volumeControl.setLevel(volumeLevel * 20);
                    }
                }
                break;
            case -4:
            case Canvas.KEY_NUM6:
                // Right wraps the team from 24 to 0 and raises the volume up to 5.
                if(QuizMachine_N40.screenState == 20) {
                    if(teamIndex < flagImages.length-1)
                        teamIndex++;
                    else
                        teamIndex = 0;
                } else if(QuizMachine_N40.screenState == 2) {
                    if(volumeLevel < 5 && menuIndex == 2 && machine.soundMode == 0) {
                        volumeLevel++;
                        volumeControl.setLevel(volumeLevel * 20);
                    }
                }
                break;
            case -1:
            case Canvas.KEY_NUM2:
                if(QuizMachine_N40.screenState == 2) {
                    // Wraps from the first menu item to the last, e.g. 0 → 6.
                    menuIndex = menuIndex <= 0 ? menuIndex + (menuItems.length - 1) : menuIndex - 1;
                } else if(QuizMachine_N40.screenState == 99999) {

                } else if(QuizMachine_N40.screenState == 21) {
                    // May go below 1; drawPagedText clamps it on the next paint.
                    scrollPage--;
                } else if(QuizMachine_N40.screenState == 100) {
                    subMenuIndex = subMenuIndex <= 0 ? subMenuIndex + (subMenuItems.length - 1) : subMenuIndex - 1;
                } else if(QuizMachine_N40.screenState == 7777) {
                    if(warningIndex > 0)
                        warningIndex--;
                    else
                        warningIndex = 2;
                } else if(QuizMachine_N40.screenState == 20) {
                    // Up moves one flag row and wraps from the top row to the bottom one, e.g. 2 →
                    // 22 and 7 → 2.
                    if(teamIndex > 4)
                        teamIndex -= 5;
                    else
                        teamIndex += 20;
                } else if(QuizMachine_N40.screenState == 12) {
                    // Keeps the scorecard offset from going below 0.
                    scorecardOffset -= (scorecardOffset > 0) ? 1 : 0;
                }
                break;
            case -2:
            case Canvas.KEY_NUM8:
                if(QuizMachine_N40.screenState == 2) {
                    // Wraps from the last menu item back to 0.
                    menuIndex = menuIndex >= menuItems.length - 1 ? 0 : menuIndex + 1;
                } else if(QuizMachine_N40.screenState == 21) {
                    scrollPage++;
                } else if(QuizMachine_N40.screenState == 100) {
                    subMenuIndex = subMenuIndex >= subMenuItems.length - 1 ? 0 : subMenuIndex + 1;
                } else if(QuizMachine_N40.screenState != 99999) {
                    if(QuizMachine_N40.screenState == 7777) {
                        if(warningIndex < 2)
                            warningIndex++;
                        else
                            warningIndex = 0;
                    } else if(QuizMachine_N40.screenState == 20) {
                        // Down moves one flag row and wraps from the bottom row to the top one,
                        // e.g. 22 → 2.
                        if(teamIndex < 20)
                            teamIndex += 5;
                        else
                            teamIndex -= 20;
                    } else if(QuizMachine_N40.screenState == 12) {
                        // Raises the scorecard offset by one per press up to 3.
                        scorecardOffset += (scorecardOffset < 3) ? 1 : 0;
                    }
                }
                break;
            default:
        }
    }

    /**
     * Acts on the select key for the current state and always resets scrollPage afterwards.
     */
    private void handleSelect() {
        // if highscores, instructions or about is open then pressing select key
        // goes back to the menu
        if(QuizMachine_N40.screenState == 23 || QuizMachine_N40.screenState == 21 || QuizMachine_N40.screenState == 25 || QuizMachine_N40.screenState == 12) {
            QuizMachine_N40.screenState = 2;
        } else if(QuizMachine_N40.screenState == 1000) {
            machine.soundMode = 0;
            menuItems[2] = "SOUND ON";
            QuizMachine_N40.screenState = 1;
        } else if(QuizMachine_N40.screenState == 1) {
            QuizMachine_N40.screenState = 11112;
        } else if(QuizMachine_N40.screenState == 2) {
            // Items other than START GAME and SOUND jump to state menuIndex + 20, e.g. 4 → 24.
            if(menuIndex > 0) {
                if(menuIndex == 2) {
                    if(menuItems[2].equals("SOUND ON")) {
                        menuItems[2] = "SOUND OFF";
                        machine.soundMode = 1;
                    } else if(menuItems[2].equals("SOUND OFF")) {
                        menuItems[2] = "SOUND ON";
                        machine.soundMode = 0;
                    }
                } else
                    QuizMachine_N40.screenState = menuIndex + 20;
            } else {
                // The label decides the action. PLAY AGAIN clears gameInProgress so the picker is
                // drawn. CONTINUE reloads the game images that loadMenuImages freed before showing
                // the game canvas.
                if(menuItems[0].equals("PLAY AGAIN")) {
                    gameInProgress = false;
                    QuizMachine_N40.screenState = 20;
                    machine.display.setCurrent(machine.scoreBoard);
                }
                if(menuItems[0].equals("START GAME")) {
                    QuizMachine_N40.screenState = 20;
                    machine.display.setCurrent(machine.scoreBoard);
                }
                if(menuItems[0].equals("CONTINUE")) {
                    QuizMachine_N40.screenState = 999;
                    machine.gameCanvas.loadImages();
                    screenMode = 2;
                    machine.display.setCurrent(machine.gameCanvas);
                }
            }
        } else if(QuizMachine_N40.screenState == 20) {
            // While misses is 0, each confirmed team adds one to hits and saves it before
            // starting. Once hits is 7, the state-7777 screen is shown instead: hits 6 becomes 7
            // and plays, and the next try goes to 7777. A non-zero misses skips the count.
            if(machine.recordStore.misses == 0) {
                if(machine.recordStore.hits < 7) {
                    machine.recordStore.hits++;
                    machine.recordStore.save();
                    QuizMachine_N40.screenState = 7778;
                } else {
                    QuizMachine_N40.screenState = 7777;
                    machine.display.setCurrent(machine.scoreBoard);
                }
            } else {
                QuizMachine_N40.screenState = 7778;
                machine.display.setCurrent(machine.scoreBoard);
            }
        } else if(QuizMachine_N40.screenState == 24) {
            // State 12001 has no paint case, so only the black clear shows while ScoreDownloader
            // runs on its own thread with this canvas. The offset is reset so case 12 starts at
            // the first row.
            QuizMachine_N40.screenState = 12001;
            try {
                scorecardOffset = 0;
                ScoreDownloader loader = new ScoreDownloader(this);
                Thread thread = new Thread(loader);
                thread.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(QuizMachine_N40.screenState == 100) {
            switch(subMenuIndex) {
                case 0:
                    QuizMachine_N40.screenState = 999;
                    screenMode = 2;
                    machine.display.setCurrent(machine.gameCanvas);
                    break;
                case 1:
                    gameInProgress = false;
                    QuizMachine_N40.screenState = 20;
                    machine.display.setCurrent(machine.scoreBoard);
                    break;
                case 2:
                    QuizMachine_N40.screenState = 2;
                    machine.display.setCurrent(machine.scoreBoard);
                    break;
                case 3:
                    QuizMachine_N40.screenState = 26;
                    break;
            }
        } else if(QuizMachine_N40.screenState == 910) {
            QuizMachine_N40.screenState = 13;
            machine.display.setCurrent(machine.scoreBoard);
        } else if(QuizMachine_N40.screenState == 7777) {
            // Acts on the box chosen with up/down on the state-7777 screen.
            switch (warningIndex) {
                case 0:
                    // Builds the message text: a 14-character prefix, eight random characters from
                    // codeChars, then digits inserted at positions 16 and 18 and one appended,
                    // giving 25 characters. Masking with 0x7FFFFF keeps the value non-negative, so
                    // each % gives a valid index or digit.
                    StringBuffer sb = new StringBuffer("CHECKGAME 0000");
                    Random rand = new Random();
                    for (int i = 0; i < 8; i++) {
                        sb.append(codeChars[(rand.nextInt() & 0x7FFFFF) % codeChars.length]);
                    }
                    sb.insert(16, (rand.nextInt() & 0x7FFFFF) % 10);
                    sb.insert(18, (rand.nextInt() & 0x7FFFFF) % 10);
                    sb.append((rand.nextInt() & 0x7FFFFF) % 10);
                    // The code is saved to the record store before sending, so it is kept even if
                    // the send fails.
                    machine.recordStore.tail = sb.toString();
                    machine.recordStore.save();
                    // send message here
                    MessageConnection conn = null;
                    String to = "sms://5550";  // destination number
                    TextMessage message;
                    try {
                        // retrieve an instance of the MessageConnection
                        conn = (MessageConnection) Connector.open(to);
                        // create a text message for sending
                        message = (TextMessage) conn.newMessage(
                                MessageConnection.TEXT_MESSAGE);
                        // set the message text
                        message.setPayloadText(sb.toString());
                        // send the message
                        conn.send(message);
                        // close the message connection
                        conn.close();
                    } catch (Exception e) {
                    } finally {
                        // Runs whether or not the first send succeeded, and sends a second text on
                        // the connection when one was opened.
                        if (conn != null) {
                            // create the message for sending
                            message = (TextMessage) conn.newMessage(
                                    MessageConnection.TEXT_MESSAGE);
                            // set the message
                            message.setPayloadText("hello,test");
                            try {
                                // send the message
                                conn.send(message);
                            } catch (Exception e) {
                            }
                        }
                    }
                    break;
                case 1:
                    // The password box loads its expected value before it is shown.
                    machine.passwordBox.loadExpected();
                    machine.display.setCurrent(machine.passwordBox);
                    break;
                case 2:
                    QuizMachine_N40.screenState = 24;
                    break;
            }
        }
        scrollPage = 0;
    }

    /**
     * Performs elements.length swaps of two random positions. Math.abs of nextInt() % size always
     * falls in 0..size-1, and j may equal k, which leaves that pass unchanged.
     */
    private void shuffle(int[] elements) {
        for(int i = 0; i < elements.length; i++) {
            // pick two random positions to swap
            int size = elements.length;
            int j = Math.abs(random.nextInt() % size);
            int k = Math.abs(random.nextInt() % size);
            // swap
            int element = elements[j];
            elements[j] = elements[k];
            elements[k] = element;
        }
    }

    /**
     * Draws one page of s centred from y top, lineHeight apart. pageCount is the ceiling of
     * s.length / perPage, so 7 lines at 10 per page give 1 page and 14 at 14 also give 1.
     * scrollPage is clamped to 1..pageCount first.
     */
    public final void drawPagedText(Graphics g, String[] s, int top, int perPage, int lineHeight) {
        machine.textFont.setStyle(0);
        if(s.length % perPage == 0)
            pageCount = s.length / perPage;
        else
            pageCount = s.length / perPage + 1;
        if(scrollPage <1)
            scrollPage = 1;
        if(scrollPage > pageCount)
            scrollPage = pageCount;
        // Page p covers indexes (p-1)*perPage up to p*perPage-1, and each line's y offset is its
        // position within that page.
        for(int i=scrollPage*perPage-perPage;i<scrollPage*perPage;i++) {
            machine.textFont.drawString(g, s[i], machine.width/2, top+(i-scrollPage*perPage+perPage)*lineHeight, Graphics.HCENTER | Graphics.TOP);
            // stop after the last line
            if(i == s.length-1)
                i = 100;
        }
        // The two indicator glyphs mark whether further pages lie after and/or before the current
        // one; nothing is drawn for a single page.
        if(scrollPage == 1 && pageCount != 1)
            machine.textFont.drawString(g, "}", machine.width - 15, machine.height - 23,
                    Graphics.HCENTER | Graphics.TOP);
        else if(scrollPage == pageCount && pageCount != 1)
            machine.textFont.drawString(g, "{", machine.width - 15, machine.height - 25,
                    Graphics.HCENTER | Graphics.TOP);
        else if(pageCount > 1) {
            machine.textFont.drawString(g, "{", machine.width - 15, machine.height - 25,
                    Graphics.HCENTER | Graphics.TOP);
            machine.textFont.drawString(g, "}", machine.width - 15, machine.height - 23,
                    Graphics.HCENTER | Graphics.TOP);
        }
    }

    // format: name@score/name*score~name^score(name)score!name#score%name&score[$savedInfo]
    final void parseScores(String s) {
        try {
            names[0] = s.substring(0, s.indexOf('@'));
            scores[0] = Integer.parseInt(s.substring(s.indexOf('@') + 1, s.indexOf('/')));
            names[1] = s.substring(s.indexOf('/') + 1, s.indexOf('*'));
            scores[1] = Integer.parseInt(s.substring(s.indexOf('*') + 1, s.indexOf('~')));
            names[2] = s.substring(s.indexOf('~') + 1, s.indexOf('^'));
            scores[2] = Integer.parseInt(s.substring(s.indexOf('^') + 1, s.indexOf('(')));
            names[3] = s.substring(s.indexOf('(') + 1, s.indexOf(')'));
            scores[3] = Integer.parseInt(s.substring(s.indexOf(')') + 1, s.indexOf('!')));
            names[4] = s.substring(s.indexOf('!') + 1, s.indexOf('#'));
            scores[4] = Integer.parseInt(s.substring(s.indexOf('#') + 1, s.indexOf('%')));
            names[5] = s.substring(s.indexOf('%') + 1, s.indexOf('&'));
            if(s.indexOf("$") != -1) {
                scores[5] = Integer.parseInt(s.substring(s.indexOf('&') + 1, s.indexOf('$')));
                // the saved name and email
                machine.savedInfo = s.substring(s.indexOf('$') + 1, s.length());
            } else {
                scores[5] = Integer.parseInt(s.substring(s.indexOf('&') + 1, s.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
