/*
 * Hosts the work manager monitor screen under its own toolbar, titled with the monitor string,
 * with an up button that behaves like back.
 */
package org.valnoria.justserve.ux.dev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.WorkManagerMonitorActivityBinding

@AndroidEntryPoint
class WorkManagerMonitorActivity : AppCompatActivity() {

    lateinit var binding: WorkManagerMonitorActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.work_manager_monitor_activity)

        // The bound layout's toolbar becomes the action bar, so the up arrow and title set below
        // appear on it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.dev_work_manager_monitor)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled as a back press, and returning true tells the framework the navigation was
        // handled.
        onBackPressed()
        return true
    }
}
