package util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object PermissionUtils {
    private var requests = 0

    /**
     * Runs granted at once when every permission is held. Else it tells why (text) and, once the
     * user agrees, asks for the ones not held; granted runs only if all of them are given.
     * context must be the screen's activity.
     */
    fun request(context: Context, text: String, granted: () -> Unit, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        val activity = context as ComponentActivity
        AlertDialog.Builder(context)
            .setMessage(text)
            .setNegativeButton("取消", null)
            .setPositiveButton("授权") { _, _ ->
                lateinit var launcher: ActivityResultLauncher<Array<String>>
                launcher = activity.activityResultRegistry.register(
                    "permissions#${requests++}", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher.unregister()
                    if (result.size == missing.size && result.values.all { it }) granted()
                }
                launcher.launch(missing.toTypedArray())
            }
            .show()
    }
}
