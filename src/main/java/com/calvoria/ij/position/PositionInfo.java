package com.calvoria.ij.position;

import java.util.ArrayList;
import java.util.List;

/**
 * The positions of one type in one group, in server order, with a weighted rotation over them.
 */
public class PositionInfo {
    private final List<AdSlot> slots;

    public PositionInfo(List<AdSlot> slots) {
        // Copied, so later changes to the caller's list don't alter the rotation.
        this.slots = new ArrayList<AdSlot>(slots);
    }

    /**
     * The platform for call number {@code times} (counting from 1): (times - 1) mod the total
     * weight is walked through the list in order, and the slot it lands in wins. Weights 2
     * (platform 1) and 1 (platform 2) give 1, 1, 2, 1, 1, 2 for times 1 to 6. Slots with a weight
     * of 0 or less are never chosen; -1 when there is nothing to choose.
     */
    public int getPlatform(int times) {
        int total = 0;
        for (AdSlot slot : slots) {
            if (slot.getWeight() > 0) {
                total += slot.getWeight();
            }
        }
        if (total <= 0) {
            return -1;
        }

        // For times 0 or less the rest is 0 or negative, so the first weighted slot is always
        // chosen.
        int rest = (times - 1) % total;
        for (AdSlot slot : slots) {
            if (slot.getWeight() <= 0) {
                continue;
            }
            if (rest < slot.getWeight()) {
                return slot.getPlatform();
            }
            rest -= slot.getWeight();
        }
        // Not reached while total is positive.
        return -1;
    }
}
