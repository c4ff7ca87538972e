package uk.seltedor.baseball;

class ElseHelper extends SceneFactory {
    public final ElseHelper initElseHelper() {
        super.initSceneFactory();
        return this;
    }

    @Override public final int parse(String a) {
        // A line starting with < ends the else at once; the line count is stepped back so the line
        // is read again.
        if (ParseBuffer.compareCharAt(60/* < */) == 0) {
            ParseBuffer.lineCount--;
            return 0;
        }

        // nextLine may clear the pending branch, so it is saved and put back afterwards.
        Branch hangOffBranch = ParseBranch.pendingBranch;   // Kept across the line skip

        ParseBuffer.nextLine();

        ParseBranch.pendingBranch = hangOffBranch;
        return 0;
    }
}
