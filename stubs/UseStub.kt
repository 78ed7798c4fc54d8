// Points the app at the stub server, as a signed-in app holds the pupil's GUID (sign-in is not
// rebuilt here), and keeps the news images from the diary's real site. Used by the tests and the
// start command.
package stubs

import android.content.Context
import androidx.preference.PreferenceManager
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

fun useStub(context: Context): StubServer {
    ImageLoader.getInstance().run {
        init(ImageLoaderConfiguration.createDefault(context))
        denyNetworkDownloads(true)
    }
    val stub = StubServer.get()
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("guid", stub.guid())
        .putString("pskoveduUrl", stub.pskoveduUrl())
        .putString("adlemxUrl", stub.adlemxUrl())
        .commit()
    return stub
}
