/*
 * ValueEncoder for SevenFieldRecord, reached through its shared INSTANCE. The static initializer
 * runs once, when the class loads.
 */
package mlkit.barcode;

import android.support.v4.media.a_2;
import androidx.constraintlayout.motion.widget.e_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import tagging.TagChain;

public final class SevenFieldRecordEncoder implements ValueEncoder {
    public static final SevenFieldRecordEncoder INSTANCE = new SevenFieldRecordEncoder();

    // Field descriptions for tags 1 to 7.
    static {
        // The calls nest from the inside out. FieldTagValue(1) is the innermost start, and each
        // enclosing TagChain.next adds the next number, 2 through 7.
        e_2.j(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class, TagChain.next(a_2.f(FieldTag.class, new FieldTagValue(1)), 2)),
                3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException.
        SevenFieldRecord message = (SevenFieldRecord) obj;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
