/*
 * Prints catalogue log lines with a "Cat - " prefix unless g_suppressCataloguePrint is set.
 */
package uk.seltedor.baseball;

class bb_catalogue {
    static boolean g_suppressCataloguePrint;

    public static void g_CataloguePrint(String t_logMessage) {
        if(!g_suppressCataloguePrint){
            bb_std_lang.print("Cat - "+t_logMessage);
        }
    }

}
