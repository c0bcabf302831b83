/*
 * ValueEncoder for FourFieldRecord, reached through its shared INSTANCE. The static initializer
 * runs once, when the class loads.
 */
package mlkit.barcode;

import android.support.v4.media.a_2;
import androidx.constraintlayout.motion.widget.e_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import tagging.TagChain;

public final class FourFieldRecordEncoder implements ValueEncoder {
    public static final FourFieldRecordEncoder INSTANCE = new FourFieldRecordEncoder();

    // Field descriptions for tags 1 to 4.
    static {
        // The calls nest from the inside out. FieldTagValue(1) is the innermost start, and each
        // enclosing TagChain.next adds the next number: 2, 3, then 4.
        e_2.j(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class, TagChain.next(a_2.f(FieldTag.class, new FieldTagValue(1)), 2)),
                3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException.
        FourFieldRecord message = (FourFieldRecord) obj;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
