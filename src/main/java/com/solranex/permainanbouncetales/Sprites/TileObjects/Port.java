/*
 * A solid rectangular exit tagged PORT_BIT. A hit hands control to the screen's isWon check.
 * Whether the level is actually won is decided there, not in this class.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Port extends InteractiveTileObject {

    Rectangle bounds;

    public Port(PlayScreen screen, MapObject object) {
        super(screen, object);

        bounds = ((RectangleMapObject) object).getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.PORT_BIT);
    }

    @Override
    public void onHit() {
        screen.isWon();
    }

    @Override
    public void bodyDef() {
        createBody(bounds, false, false);
    }
}
