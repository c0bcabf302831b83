/*
 * ValueEncoder for SingleFieldRecord, reached through its shared INSTANCE. The static initializer
 * runs once, when the class loads.
 */
package mlkit.barcode;

import android.support.v4.media.a_2;
import androidx.constraintlayout.motion.widget.e_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;

public final class SingleFieldRecordEncoder implements ValueEncoder {
    public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();

    // Field description for tag 1.
    static {
        // With only one tag there is nothing to chain, so no TagChain.next call wraps
        // FieldTagValue(1).
        e_2.j(a_2.f(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException.
        SingleFieldRecord message = (SingleFieldRecord) obj;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
