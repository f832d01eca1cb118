/*
 * Finisher for Apache Commons Lang array collectors: it turns the accumulated List into a typed
 * array whose component type comes from the captured collector's elementType. Code 0 expects the
 * stream package's Streams.ArrayCollector and any other code the lang3 Streams.ArrayCollector; the
 * conversion is the same in both.
 */
package stream.collectors;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collector;

import org.apache.commons.lang3.stream.Streams;

public final /* synthetic */ class ArrayCollectorFinisher implements Function {
    public final /* synthetic */ int operation;
    /**
     * Must be the ArrayCollector kind that matches the code, or the cast in apply throws
     * ClassCastException.
     */
    public final /* synthetic */ Collector collector;

    public /* synthetic */ ArrayCollectorFinisher(Collector collector, int i) {
        this.operation = i;
        this.collector = collector;
    }

    @Override
    public final Object apply(Object list) {
        switch (this.operation) {
            case 0:
                {
                    // Reading the static field initialises the collector class
                    Set<Collector.Characteristics> characteristics = Streams.ArrayCollector.characteristics;
                    Streams.ArrayCollector arrayCollector = (Streams.ArrayCollector) collector;
                    List list2 = (List) list;
                    int size = list2.size();
                    // The new array is sized to the list, so toArray fills it directly: with
                    // elementType String and three elements the result is a String[3], and an
                    // empty list gives a zero-length array.
                    return list2.toArray((Object[]) Array.newInstance(arrayCollector.elementType, size));
                }
            default:
                {
                    Set<Collector.Characteristics> characteristics = org.apache.commons.lang3.Streams.ArrayCollector.characteristics;
                    org.apache.commons.lang3.Streams.ArrayCollector arrayCollector2 = (org.apache.commons.lang3.Streams.ArrayCollector) collector;
                    List list3 = (List) list;
                    int size2 = list3.size();
                    return list3.toArray((Object[]) Array.newInstance(arrayCollector2.elementType, size2));
                }
        }
    }

}
