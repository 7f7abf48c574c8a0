/*
 * A solid rectangle tagged MBIG_BIT. Touching it makes the player ball big through setBig, which
 * changes the ball's radius, sprite and gravity.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class MBig extends InteractiveTileObject {

    Rectangle bounds;

    public MBig(PlayScreen screen, MapObject object) {
        super(screen, object);
        bounds = ((RectangleMapObject) object).getRectangle();

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.MBIG_BIT);
    }

    @Override
    public void onHit() {
        screen.player.setBig();
    }

    @Override
    public void bodyDef() {
        // Not a sensor, so the ball collides with this block as well as triggering the hit.
        createBody(bounds, false, false);
    }
}
