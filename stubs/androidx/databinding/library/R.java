package androidx.databinding.library;

/**
 * Stand-in for the data binding runtime's own R. Its one id, the tag key under which a root view
 * holds its binding, is the app's R.id.dataBinding (declared in the app's res/values/ids.xml).
 */
public final class R {
    public static final class id {
        public static final int dataBinding = com.dalladex.menabseditor.R.id.dataBinding;
    }
}
