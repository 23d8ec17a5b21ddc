/*
 * Shows all remote configuration values as text on one screen, read from the RemoteConfig instance
 * that Hilt injects.
 */
package org.valnoria.justserve.ux.dev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.RemoteConfigValuesActivityBinding
import org.valnoria.justserve.model.config.RemoteConfig

@AndroidEntryPoint
class RemoteConfigValuesActivity : Hilt_RemoteConfigValuesActivity() {

    private lateinit var binding: RemoteConfigValuesActivityBinding

    @Inject
    lateinit var remoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound before the coroutine starts, so valuesLabel exists when the result
        // is written to it.
        binding = DataBindingUtil.setContentView(this, R.layout.remote_config_values_activity)

        // Runs on lifecycleScope, so the read is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            binding.valuesLabel.text = remoteConfig.getAllValues()
        }
    }
}
