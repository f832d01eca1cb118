/*
 * Describes one change to a MilatroObject: the kind of change, the object itself and the object's
 * type. The type is derived once in the constructor through MilatroObject.Type.fromObject, so it
 * cannot drift from the stored object.
 */
package com.milatro.messaging;

import java.io.Serializable;

public class MilatroChange implements Serializable {

    public final Type changeType;

    public final MilatroObject object;

    public final MilatroObject.Type objectType;

    public MilatroChange(Type changeType, MilatroObject object) {
        this.changeType = changeType;
        this.object = object;
        this.objectType = MilatroObject.Type.fromObject(object);
    }

    public Type getChangeType() {
        return changeType;
    }

    public MilatroObject getObject() {
        return object;
    }

    public MilatroObject.Type getObjectType() {
        return objectType;
    }

    public enum Type {

        /**
         * getValue exposes these as the shorts 0, 1 and 2, in declaration order.
         */
        INSERT(0), UPDATE(1), DELETE(2);

        private final short value;

        Type(int value) {
            this.value = (short) value;
        }

        public short getValue() {
            return value;
        }
    }

}
