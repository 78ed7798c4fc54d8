// Points the app at the stub server, as a signed-in app holds the pupil's GUID (sign-in is not
// rebuilt here). Used by the tests and the start command.
package stubs

import android.content.Context
import androidx.preference.PreferenceManager

fun useStub(context: Context): StubServer {
    val stub = StubServer.get()
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString("guid", stub.guid())
        .putString("pskoveduUrl", stub.pskoveduUrl())
        .putString("adlemxUrl", stub.adlemxUrl())
        .commit()
    return stub
}
