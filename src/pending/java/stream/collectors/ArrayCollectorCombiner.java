/*
 * Combiner for Apache Commons Lang array collectors: it merges two partial List results by
 * appending the second to the first. Code 0 reads the stream package's ArrayCollector and any
 * other code reads the lang3 Streams one; the merge is the same in both.
 */
package stream.collectors;

import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

import org.apache.commons.lang3.stream.Streams;

public final /* synthetic */ class ArrayCollectorCombiner implements BinaryOperator {
    public final /* synthetic */ int operation;

    public /* synthetic */ ArrayCollectorCombiner(int i) {
        this.operation = i;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (this.operation) {
            case 0:
                {
                    // Reading the static field initialises the collector class
                    Set<Collector.Characteristics> characteristics = Streams.ArrayCollector.characteristics;
                    List list = (List) a;
                    List list2 = (List) b;
                    // The first list is changed in place and returned, so it must be modifiable:
                    // for a = [1, 2] and b = [3], the result is a, now holding [1, 2, 3].
                    list.addAll(list2);
                    return list;
                }
            default:
                {
                    Set<Collector.Characteristics> characteristics = org.apache.commons.lang3.Streams.ArrayCollector.characteristics;
                    List list3 = (List) a;
                    List list4 = (List) b;
                    list3.addAll(list4);
                    return list3;
                }
        }
    }

}
