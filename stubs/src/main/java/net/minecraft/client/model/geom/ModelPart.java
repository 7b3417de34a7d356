// Stand-in for Minecraft's ModelPart: a baked part with its boxes, children and a pose that resets to the initial one.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        resetPose();
    }
    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    /**
     * This reset also walks all children, while Minecraft's ModelPart resets only itself and the
     * model resets each part.
     */
    public void resetPose() {
        x = initialPose.x(); y = initialPose.y(); z = initialPose.z();
        xRot = initialPose.xRot(); yRot = initialPose.yRot(); zRot = initialPose.zRot();
        children.values().forEach(ModelPart::resetPose);
    }
}
