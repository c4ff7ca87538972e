/*
 * Receives an activity result's request code, result code and intent, and returns a boolean.
 */
package uk.seltedor.baseball;

import android.content.Intent;

interface IActivityResultCallback {
    public boolean Update(int requestCode, int resultCode, Intent data);
}
