/*
 * A rotated rectangular sensor that saves a respawn point. On a hit it copies its body position
 * into screen.lastPos, which Ball.update later teleports to after a Pingel hit. It then moves its
 * fixture to NOTHING_BIT and swaps its tile graphic.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public class Remember extends InteractiveTileObject {
    Rectangle bounds;

    public Remember(PlayScreen screen, MapObject object) {
        super(screen, object);

        bounds = ((RectangleMapObject) object).getRectangle();
        bodyDef();
        fixture.setUserData(this);
        setCategoryFilter(Bounce.REMEMBER_BIT);
    }

    @Override
    public void onHit() {
        // set copies the components, so lastPos keeps the value even if the body's position vector
        // changes later. Because the body is rotated, this position is the left edge a third of
        // the way up, not the rectangle's centre.
        screen.lastPos.set(body.getPosition());

        setCategoryFilter(Bounce.NOTHING_BIT);
        change();
    }

    @Override
    public void bodyDef() {
        createBody(bounds, true, true);
    }

    private void change() {
        TiledMapTileSet tileSet = map.getTileSets().getTileSet("f");
        // Replaces the cell under the body with tile 22 from the "f" tileset.
        getCell("graphique").setTile(tileSet.getTile(22));
    }
}
