/*
 * ValueEncoder for TwoFieldMessage, reached through its shared INSTANCE. The static initializer
 * runs once, when the class loads.
 */
package mlkit.barcode;

import android.support.v4.media.a_2;
import androidx.constraintlayout.motion.widget.e_2;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import tagging.TagChain;

public final class TwoFieldEncoder implements ValueEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    // Field descriptions for tags 1 and 2.
    static {
        // A single TagChain.next call adds number 2 to the innermost FieldTagValue(1).
        e_2.j(a_2.f(FieldTag.class,
                TagChain.next(a_2.f(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // Arguments of the wrong types fail here with ClassCastException.
        TwoFieldMessage message = (TwoFieldMessage) obj;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
