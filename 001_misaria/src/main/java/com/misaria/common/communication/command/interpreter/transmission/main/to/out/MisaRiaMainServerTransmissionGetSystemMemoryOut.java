/*
 * Reply that carries memory amounts keyed by MisaRiaMemoryType in an EnumMap. The map is handed in
 * whole through the setter, read back through the getter, and printed with the map's own toString
 * before the base reply's text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;
import com.misaria.common.enums.memory.MisaRiaMemoryType;

import java.util.EnumMap;

public class MisaRiaMainServerTransmissionGetSystemMemoryOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Amounts keyed by MisaRiaMemoryType. The field is null until the setter runs.
     */
    private EnumMap<MisaRiaMemoryType, Long> misaRiaMemoryTypeEnumMap;

    /**
     * Returns the very map the setter stored, so changes made through it show in this reply.
     */
    public EnumMap<MisaRiaMemoryType, Long> getMisaRiaMemoryTypeLongEnumMap() {
        return misaRiaMemoryTypeEnumMap;
    }

    public void setMisaRiaMemoryTypeEnumMap(EnumMap<MisaRiaMemoryType, Long> misaRiaMemoryTypeLongEnumMap) {
        this.misaRiaMemoryTypeEnumMap = misaRiaMemoryTypeLongEnumMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetSystemMemoryOut{" +
                "misaRiaMemoryTypeEnumMap=" + misaRiaMemoryTypeEnumMap +
                "} " + super.toString();
    }
}
