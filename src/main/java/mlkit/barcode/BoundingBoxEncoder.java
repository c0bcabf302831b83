/*
 * Encodes a BoundingBox into an EncoderContext as five keyed fields: xMin, yMin, xMax, yMax and
 * confidenceScore. Callers use the shared INSTANCE. The static initializer builds each FieldKey
 * once, with a property map made from FieldTag and a FieldTagValue numbered 1 to 5. encode then
 * adds the keys to the context in that same order.
 */
package mlkit.barcode;

import android.support.v4.media.a_2;
import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;
import properties.PropertyMaps;

public final class BoundingBoxEncoder implements ValueEncoder {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final FieldKey xMinField;
    public static final FieldKey yMinField;
    public static final FieldKey xMaxField;
    public static final FieldKey yMaxField;
    public static final FieldKey confidenceScoreField;

    static {
        // The numbers follow declaration order, from xMin 1 to confidenceScore 5. Reordering these
        // pairs changes the number each key carries.
        HashMap map = a_2.f(FieldTag.class, new FieldTagValue(1));
        xMinField = new FieldKey("xMin", PropertyMaps.of(map));
        HashMap map1 = a_2.f(FieldTag.class, new FieldTagValue(2));
        yMinField = new FieldKey("yMin", PropertyMaps.of(map1));
        HashMap map2 = a_2.f(FieldTag.class, new FieldTagValue(3));
        xMaxField = new FieldKey("xMax", PropertyMaps.of(map2));
        HashMap map3 = a_2.f(FieldTag.class, new FieldTagValue(4));
        yMaxField = new FieldKey("yMax", PropertyMaps.of(map3));
        HashMap map4 = a_2.f(FieldTag.class, new FieldTagValue(5));
        confidenceScoreField = new FieldKey("confidenceScore", PropertyMaps.of(map4));
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        // The casts fail with ClassCastException on the wrong argument types before anything is
        // added. The getClass calls make a null box fail before the first field is written.
        BoundingBox box = (BoundingBox) obj;
        EncoderContext context = (EncoderContext) encoder;
        // Every field is written with a null value.
        box.getClass();
        context.add(xMinField, null);
        box.getClass();
        context.add(yMinField, null);
        box.getClass();
        context.add(xMaxField, null);
        box.getClass();
        context.add(yMaxField, null);
        box.getClass();
        context.add(confidenceScoreField, null);
    }
}
