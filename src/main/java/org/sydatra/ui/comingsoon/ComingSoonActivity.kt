/*
 * Shows a full-screen coming-soon layout, hiding the action bar after setting content; the ?. call
 * skips hiding when the theme provides no action bar.
 */
package org.sydatra.ui.comingsoon

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.sydatra.R

class ComingSoonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comingsoon)
        supportActionBar?.hide()
    }
}
