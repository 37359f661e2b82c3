/*
 * Stand-in for the entry activity of the DCloud uni-app runtime that hosts this app. No registry
 * serves that runtime; this activity only gives the notification's tap the place it opens.
 */
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
