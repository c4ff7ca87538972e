/*
 * Callback handed the c_AsyncDownload that an update concerns.
 */
package uk.seltedor.baseball;

interface c_IOnDownloadUpdate{
	abstract void p_DownloadUpdate(c_AsyncDownload t_download);
}
