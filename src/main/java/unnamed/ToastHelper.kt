/*
 * Shows a short toast of a string resource through the application context that AGBase holds.
 */
package unnamed

import android.widget.Toast
import com.norbelia.total.AGBase

object ToastHelper {
    fun show(resId: Int) {
        Toast.makeText(AGBase.mContext, resId, Toast.LENGTH_SHORT).show()
    }
}
