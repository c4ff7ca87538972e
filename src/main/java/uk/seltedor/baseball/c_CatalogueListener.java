/*
 * Declares the callbacks a catalogue listener implements: one for each success or failure of a
 * named catalogue's files or index, one for safe-mode files, and one reporting its priority.
 */
package uk.seltedor.baseball;

// this interface will react to any rebuild catalogue events
interface c_CatalogueListener
{
    /**
     * Unlike the other events, this one takes no catalogue name.
     */
    public abstract int p_CatalogueSafeModeFilesReady(String[] safeModeFiles);

    public abstract int p_CatalogueFilesReady(String cat, String[] files, boolean[] fileIsNew);

    public abstract int p_CatalogueIndexReady(String cat, String[] files);

    public abstract int p_CatalogueFilesFail(String cat);

    public abstract int p_CatalogueIndexFail(String cat);

    public abstract int p_Priority();
}
