/*
 * A solid rectangle tagged MSMALL_BIT. Touching it shrinks the player ball back to the small
 * radius, sprite and gravity through setSmall.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class MSmall extends InteractiveTileObject {

    Rectangle bounds;

    public MSmall(PlayScreen screen, MapObject object) {
        super(screen, object);
        bounds = ((RectangleMapObject) object).getRectangle();

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.MSMALL_BIT);
    }

    @Override
    public void onHit() {
        screen.player.setSmall();
    }

    @Override
    public void bodyDef() {
        // Not a sensor, so the ball physically collides with it.
        createBody(bounds, false, false);
    }
}
