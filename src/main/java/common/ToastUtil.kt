package common

import android.widget.Toast
import com.zenreria.zdzq.App

object ToastUtil {
    /** A short notice of text over whatever screen is showing. */
    @JvmStatic
    fun show(text: String) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show()
    }
}
