/*
 * A circular sensor collected for an extra life. On a hit it raises Hud.lifeLeft, refreshes the
 * HUD, moves its fixture to NOTHING_BIT and clears its tile on the "graphique" layer.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.math.Ellipse;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Scenes.Hud;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Life extends InteractiveTileObject {

    Ellipse circle;

    public Life(PlayScreen screen, MapObject object) {
        super(screen, object);
        circle = ((EllipseMapObject) object).getEllipse();

        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.LIFE_BIT);
    }

    @Override
    public void onHit() {
        Hud.lifeLeft++;
        Hud.updateTable();
        setCategoryFilter(Bounce.NOTHING_BIT);
        // The body sits at the circle's centre, so getCell finds the tile under the pickup.
        getCell("graphique").setTile(null);
    }

    @Override
    public void bodyDef() {
        createCircel(circle);
    }
}
