/*
 * Builds a level's game objects from a Tiled map. The constructor takes the map from the
 * PlayScreen and walks nine named object layers in a fixed order. Each map object of the expected
 * shape becomes a tile-object sprite, built from the screen and that object. This class keeps no
 * reference to what it creates. The "remember" layer also passes positions into screen.lastPos
 * before its objects are built.
 */
package com.solranex.permainanbouncetales.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Ground;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Life;
import com.solranex.permainanbouncetales.Sprites.TileObjects.MBig;
import com.solranex.permainanbouncetales.Sprites.TileObjects.MSmall;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Pingel;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Port;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Remember;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Ring;
import com.solranex.permainanbouncetales.Sprites.TileObjects.Water;

public class B2WorldCreator {


    /**
     * Every layer named below must exist in the map. MapLayers.get returns null for an unknown
     * name, so the following layer.getObjects() call throws a NullPointerException and the
     * remaining layers are never built.
     */
    public B2WorldCreator(PlayScreen screen) {
        TiledMap map = screen.getMap();

        createGrounds(map, screen);
        createWaters(map, screen);

        createPingels(map, screen);

        createRings(map, screen);
        createPorts(map, screen);
        createLifes(map, screen);
        createRemembers(map, screen);

        createMSmall(map, screen);
        createMBig(map, screen);
    }


    /**
     * Ground and water are read as polygons, unlike the other layers. Rectangles or ellipses drawn
     * in these two layers are skipped without notice.
     */
    private void createGrounds(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("ground");
        for (MapObject object : layer.getObjects().getByType(PolygonMapObject.class)) {
            new Ground(screen, object);
        }
    }

    private void createWaters(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("surfaceWater");
        for (MapObject object : layer.getObjects().getByType(PolygonMapObject.class)) {
            new Water(screen, object);
        }
    }

    /**
     * The layers from here on are read as rectangles, except life. Objects of any other shape in
     * them are ignored.
     */
    private void createRings(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("ring");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            new Ring(screen, object);
        }
    }

    private void createMBig(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("mBig");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            new MBig(screen, object);
            // This logs once per object created, so the number of log lines shows how many mBig
            // rectangles the layer held.
            Gdx.app.log("","mbig");
        }
    }

    private void createMSmall(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("mSmall");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            new MSmall(screen, object);
            Gdx.app.log("","mSmall");
        }
    }


    private void createPingels(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("enemy");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            new Pingel (screen, object);
        }
    }

    private void createPorts(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("port");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            new Port(screen, object);
        }
    }



    /**
     * Lives are taken only from ellipse objects, so a life drawn as a rectangle or polygon never
     * appears.
     */
    private void createLifes(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("life");
        for (MapObject object : layer.getObjects().getByType(EllipseMapObject.class)) {
            new Life(screen, object);
        }
    }

    private void createRemembers(TiledMap map, PlayScreen screen) {
        MapLayer layer = map.getLayers().get("remember");
        for (MapObject object : layer.getObjects().getByType(RectangleMapObject.class)) {
            // Only the presence of the "player" key matters here; its value is never read.
            if (object.getProperties().containsKey("player")) {
                // map pixels to world units (60 pixels per unit)
                Rectangle bounds = ((RectangleMapObject) object).getRectangle();
                float x = bounds.x / Bounce.PPM;
                // The y value is raised by a third of the rectangle's height before scaling, while
                // x stays at the left edge. For example, a rectangle at y = 120 with height 90
                // gives (120 + 30) / PPM.
                float y = (bounds.y + bounds.getHeight() / 3) / Bounce.PPM;
                screen.lastPos.add(x,y);
            }
            // A Remember is built for every rectangle in the layer, whether or not it carried the
            // "player" key. The position is recorded first.
            new Remember(screen, object);
        }
    }
}
