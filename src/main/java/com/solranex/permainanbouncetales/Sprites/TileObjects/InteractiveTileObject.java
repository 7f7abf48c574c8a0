/*
 * Shared base for map objects that become static Box2D bodies. Each subclass constructor calls
 * super, which stores the screen, world and map. It then reads its geometry and calls bodyDef,
 * which must assign both body and fixture before the constructor sets user data and the category
 * filter. The helpers build polygon, box or circle fixtures from map geometry scaled by PPM.
 * getCell finds the tile under a body so a subclass can change the map graphics when it is hit.
 */
package com.solranex.permainanbouncetales.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.solranex.permainanbouncetales.Bounce;
import com.solranex.permainanbouncetales.Screens.PlayScreen;

public abstract class InteractiveTileObject extends Sprite {
    protected final float PPM = Bounce.PPM;
    protected Body body;
    protected Fixture fixture;
    protected int xFly, yFly;
    protected World world;
    protected TiledMap map;
    protected MapObject object;
    protected PlayScreen screen;

    public InteractiveTileObject(PlayScreen screen, MapObject object) {
        this.object = object;
        this.screen = screen;
        this.world = screen.getWorld();
        this.map = screen.getMap();
    }

    public abstract void bodyDef();

    public abstract void onHit();

    /**
     * Replaces the whole filter. Only categoryBits is set; mask and group keep the defaults of a
     * new Filter.
     */
    public void setCategoryFilter(short filterBit) {
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        fixture.setFilterData(filter);
    }

    /**
     * getTransformedVertices applies the polygon's position, rotation and scale, so the vertices
     * are already placed in pixels and only need dividing by PPM. The caller owns the returned
     * shape and must dispose it.
     */
    public PolygonShape getPolygon(Polygon polygonObject) {
        PolygonShape polygon = new PolygonShape();
        float[] vertices = polygonObject.getTransformedVertices();

        float[] worldVertices = new float[vertices.length];

        for (int i = 0; i < vertices.length; i++) {
            worldVertices[i] = vertices[i] / PPM;
        }

        polygon.set(worldVertices);
        return polygon;
    }

    public void createBody(Rectangle bounds, boolean isSensor, boolean rotate) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        // A rotated box is turned 45 degrees and anchored at the left edge, a third of the way up,
        // rather than at its centre. For bounds x=100, y=200, w=60, h=60, the rotated position is
        // (100, 220)/PPM, while the unrotated one is the centre (130, 230)/PPM.
        if (rotate) {
            bdef.angle = MathUtils.PI / 4;
            bdef.position.set(bounds.x / PPM, (bounds.y + bounds.getHeight() / 3) / PPM);
        } else {
            bdef.position.set((bounds.x + bounds.getWidth() / 2) / PPM, (bounds.y + bounds.getHeight() / 2) / PPM);
        }
        body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        PolygonShape polygonShape = new PolygonShape();
        // setAsBox takes half extents, so a 60-pixel-wide rectangle becomes a 30/PPM half width.
        polygonShape.setAsBox(bounds.getWidth() / 2 / PPM, bounds.getHeight() / 2 / PPM);
        fdef.shape = polygonShape;
        // Sensor fixtures report contacts but do not push the ball back.
        if (isSensor)
            fdef.isSensor = true;
        fixture = body.createFixture(fdef);
        polygonShape.dispose();
    }

    public void createCircel(Ellipse circle) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyDef.BodyType.StaticBody;
        // add on a fresh BodyDef position (which starts at zero) has the same effect as set. Width
        // is used for both axes, so the circle follows the ellipse's width and ignores its height.
        bdef.position.add((circle.x + circle.width / 2) / PPM, (circle.y + circle.width / 2) / PPM);
        body = world.createBody(bdef);

        FixtureDef fdef = new FixtureDef();
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius((circle.width / 2) / PPM);
        fdef.shape = circleShape;
        fdef.isSensor = true;
        fixture = body.createFixture(fdef);
        circleShape.dispose();
    }

    public TiledMapTileLayer.Cell getCell(String layerName) {
        TiledMapTileLayer layer = (TiledMapTileLayer) map.getLayers().get(layerName);
        // The column and row come from the body position in pixels divided by 62, truncated. A
        // body at 130 pixels maps to index 2. The named layer must exist and be a tile layer,
        // otherwise the cast fails.
        return layer.getCell((int) ((body.getPosition().x * PPM) / 62), (int) ((body.getPosition().y * PPM) / 62));
    }
}
