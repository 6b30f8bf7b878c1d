import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Quiz canvas with two question rounds. Each load method rebuilds the working arrays from its
 * round's base tables and literals, then restarts the lives count.
 */
final class QuizCanvas extends Canvas {

    byte stage;
    int count;
    int lives;
    boolean paused;
    /**
     * The one generator behind every shuffle on this canvas.
     */
    private Random random = new Random();
    int offset;
    /**
     * The working arrays from here to answerKeys are replaced wholesale by loadRoundOne or
     * loadRoundTwo. The base* and answerTable* arrays are only read by those methods.
     */
    private int[] answerIds;
    private int[] baseOrder2;
    private int[] bankOrder;
    private int[] baseOrder1;
    private int[] answerTableD;
    private int[] answerTableE;
    private int[] answerKeys2;
    private int[][] answerGrid;
    private String[] baseNames1;
    private String[] baseCategories1;
    private String[] baseLabels1;
    private String[] baseTags1;
    private String[] baseNames2;
    private String[] baseCategories2;
    private String[] baseLabels2;
    private String[] baseTags2;
    private String[] names;
    private String[] labels;
    private String[] hints;
    private String[] notes;
    private String[][] choiceTexts;
    private String[][] answerKeys;
    private int countTotal;
    private int countStreak;
    Image background2;
    /**
     * Indexed directly by a digit value in drawScores, so it must hold at least ten images, for 0
     * to 9.
     */
    Image[] images;

    private void loadRoundOne() {
        // The base arrays are copied element by element into fresh working arrays. In-place
        // changes to bankOrder, answerIds and the rest then leave the base data untouched, so
        // either round can be loaded again from the same source. Every base array and answerTableD
        // must be non-null here, or the .length read throws.
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // Round one fills answerKeys2 from answerTableD; loadRoundTwo uses answerTableE in its
        // place.
        answerKeys2 = new int[answerTableD.length];
        for (int i = 0; i < answerTableD.length; i++) {
            answerKeys2[i] = answerTableD[i];
        }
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
        // Each row holds four option strings. The literal is built anew on every call, so a reload
        // never shares rows with the previous round's table.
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
        // Ten rows of six strings each: three entries followed by three more.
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
        // Same shape as answerKeys, ten rows of six. Each row numbers the first three places 1, 2,
        // 3 and the last three 1, 2, 3 again. A row added to answerKeys without one here leaves
        // the two tables out of step.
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
        // reset() runs before lives is set. Whatever reset() assigns to lives is replaced by 20,
        // and reversing these two lines would let reset() decide the starting lives.
        reset();
        // Both rounds start with twenty lives.
        lives = 20;
    }

    private void loadRoundTwo() {
        // Round two reads its orders from the same baseOrder1 and baseOrder2 as round one. Only
        // the answer table and the text arrays differ between the rounds.
        bankOrder = new int[baseOrder1.length];
        for (int i = 0; i < baseOrder1.length; i++) {
            bankOrder[i] = baseOrder1[i];
        }
        answerIds = new int[baseOrder2.length];
        for (int i = 0; i < baseOrder2.length; i++) {
            answerIds[i] = baseOrder2[i];
        }
        // This is the one int table that differs by round: answerTableE here, answerTableD in
        // loadRoundOne.
        answerKeys2 = new int[answerTableE.length];
        for (int i = 0; i < answerTableE.length; i++) {
            answerKeys2[i] = answerTableE[i];
        }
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
        // Round two's option rows, again four strings per row, replacing round one's table whole.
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
        // Round two's six-entry rows, ten in all, the same shape as in round one.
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
        // Kept in step with round two's answerKeys: ten rows of six.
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
        // Same order as in round one: reset() first, then lives = 20 so the round always starts
        // with twenty.
        reset();
        // Set after reset() so that this value, not one from reset(), is the round's starting
        // count.
        lives = 20;
    }

    /**
     * Shuffles values in place with one random swap per element, so an array of n entries gets n
     * swaps. When p equals q, the swap leaves the array as it was.
     */
    private void shuffle(int[] values) {
        // An empty array never enters the loop, so the modulo by a length of zero is never
        // reached.
        for (int i = 0; i < values.length; i++) {
            // n is the array length; it is read again on each pass but never changes during the
            // shuffle.
            int n = values.length;
            // Math.abs turns the remainder of a signed nextInt() into a valid index, 0 to n-1.
            // With n = 4 and nextInt() = -7, -7 % 4 is -3 and abs gives 3. Integer.MIN_VALUE is no
            // problem here, because its remainder is already smaller than n in size.
            int p = Math.abs(random.nextInt() % n);
            int q = Math.abs(random.nextInt() % n);
            // Plain three-step swap through temp. Both indices come from the same length, so
            // neither can go out of bounds.
            int temp = values[p];
            values[p] = values[q];
            values[q] = temp;
        }
    }

    /**
     * Draws countTotal and countStreak as digit images. Only values from 0 to 99 are drawn;
     * negative values and values of 100 or more draw nothing for that counter.
     */
    private void drawScores(Graphics g) {
        // A single digit sits at x 151. Two digits move the tens to 137 and the units to 156.
        if (countTotal >= 0 && countTotal <= 9) {
            // The anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4), so x and y give the digit's
            // top-left corner.
            g.drawImage(images[countTotal], 151, 121, 20);
        } else if (countTotal >= 10 && countTotal <= 99) {
            g.drawImage(images[countTotal / 10], 137, 121, 20);
            // countTotal - countTotal / 10 * 10 is the units digit. For 47 this is 47 - 40 = 7, so
            // images[4] goes at x 137 and images[7] at x 156.
            g.drawImage(images[countTotal - countTotal / 10 * 10], 156, 121, 20);
        }
        if (countStreak >= 0 && countStreak <= 9) {
            g.drawImage(images[countStreak], 183, 121, 20);
        } else if (countStreak >= 10 && countStreak <= 99) {
            // For a two-digit streak the tens digit stays at x 183, where a single digit is drawn,
            // and the units digit goes at x 191. A streak of 12 draws images[1] at 183 and
            // images[2] at 191.
            g.drawImage(images[countStreak / 10], 183, 121, 20);
            g.drawImage(images[countStreak - countStreak / 10 * 10], 191, 121, 20);
        }
    }

}
