/*
 * Adds nothing to BBAndroidGame; it only passes the activity and view through.
 */
package uk.seltedor.baseball;

class BBMonkeyGame extends BBAndroidGame {

    @SuppressWarnings("deprecation")
    public BBMonkeyGame(AndroidGame main, AndroidGame.GameView gameView) {
        super(main, gameView);

    }

}
