/*
 * Empty no-op hooks for activity lifecycle, new-intent, activity-result and permission-result
 * callbacks; a subclass overrides only the hooks it needs, and the rest do nothing.
 */
package uk.seltedor.baseball;

import android.content.Intent;

class ActivityDelegate
{
	// Activity lifecycle delegates
	public void onResume() {}
	public void onPause() {}
	public void onDestroy() {}
	public void onStop() {}
	public void onStart() {}
	public void onRestart() {}
	public void onViewResumed() {}
	public void onNewIntent(Intent intent) {}

	// Other activity-specific callbacks
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
