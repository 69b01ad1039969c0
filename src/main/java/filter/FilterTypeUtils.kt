/*
 * Maps each camera filter type to the string resource holding its display name.
 */
package filter

import com.jlardwif.xkvevef.ugdicxl.R
import com.zero.magicshow.core.filter.utils.MagicFilterType

object FilterTypeUtils {
    /** The string resource of the filter's name. */
    fun getNameRes(type: MagicFilterType): Int = when (type) {
        // The when is an expression with no else branch, so a constant added to MagicFilterType
        // stops this from compiling until it is given a case.
        MagicFilterType.NONE -> R.string.camera_filter_none
        MagicFilterType.WARM -> R.string.camera_filter_warm
        MagicFilterType.COOL -> R.string.camera_filter_cool
        MagicFilterType.ROMANCE -> R.string.camera_filter_romance
        MagicFilterType.SUNSET -> R.string.camera_filter_sunset
        MagicFilterType.WHITECAT -> R.string.camera_filter_whitecat
        MagicFilterType.BLACKCAT -> R.string.camera_filter_blackcat
        MagicFilterType.ANTIQUE -> R.string.camera_filter_antique
        MagicFilterType.CALM -> R.string.camera_filter_calm
    }
}
