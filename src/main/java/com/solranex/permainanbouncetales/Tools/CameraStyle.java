package com.solranex.permainanbouncetales.Tools;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Camera moves used by the play screen: jump to a point, follow smoothly, stay inside the level.
 */
public class CameraStyle {
    /**
     * Part of the way to the target that the camera covers each frame.
     */
    private static final float LERP = 0.1f;

    public static void samePosCamera(OrthographicCamera camera, Vector2 target) {
        camera.position.set(target.x, target.y, camera.position.z);
        camera.update();
    }

    public static void smouthCamera(OrthographicCamera camera, Vector2 target) {
        camera.position.x += (target.x - camera.position.x) * LERP;
        camera.position.y += (target.y - camera.position.y) * LERP;
        camera.update();
    }

    /**
     * Keeps the camera's centre within [startX, width] on x and [startY, height] on y.
     */
    public static void boundry(OrthographicCamera camera, float startX, float startY, float width, float height) {
        camera.position.x = MathUtils.clamp(camera.position.x, startX, width);
        camera.position.y = MathUtils.clamp(camera.position.y, startY, height);
        camera.update();
    }
}
