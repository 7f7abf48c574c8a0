/*
 * A solid rectangular hazard tagged PINGEL_BIT. Each hit costs one life and refreshes the HUD. If
 * lives remain, it asks the ball to return to the last saved position; it then always lets the
 * screen check for a loss.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Pingel extends InteractiveTileObject {

    Rectangle bounds;

    public Pingel(PlayScreen screen, MapObject object) {
        super(screen, object);

        bounds = ((RectangleMapObject) object).getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.PINGEL_BIT);
    }

    @Override
    public void onHit() {
        Hud.lifeLeft--;
        Hud.updateTable();
        // With lifeLeft at 1 before the hit, it drops to 0, no reset is requested and only isLose
        // runs.
        if (Hud.lifeLeft > 0)
            screen.player.restPos();
        screen.isLose();
    }

    @Override
    public void bodyDef() {
        createBody(bounds, false, false);
    }
}
