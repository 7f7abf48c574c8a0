/*
 * Turns the keyboard arrows and the on-screen buttons into three held-state flags that other code
 * polls. Key events come from a listener on the whole stage. Touch events come from listeners on
 * each button image, which also shrink the image while it is held. Both sources write the same
 * flags, so a release from either source clears a flag set by the other. isUpPressed reports only
 * the first poll after up goes down, while isUpActive reports every poll.
 */
package com.solranex.permainanbouncetales.Scenes;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class Controller implements Disposable {
    private Stage stage;
    /**
     * activeTouch holds the up state seen at the previous isUpPressed call and is used for edge
     * detection.
     */
    private boolean upPressed, leftPressed, rightPressed, activeTouch;
    private Table table1;
    /**
     * Button edge length at rest and while held.
     */
    private final float SIZE_UP = 60, SIZE_DOWN = 58;

    public Controller(Stage stage, boolean isAlow) {
        this.stage = stage;
        activeTouch = false;
        stageListener();
        table1 = new Table().bottom().padBottom(0);
        table1.setFillParent(true);
        // The flag is inverted before the call. When isAlow is false, all three buttons are laid
        // out; when it is true, only jump is shown.
        controllerButton(!isAlow);
        stage.addActor(table1);
    }

    private void stageListener() {
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.UP:
                        upPressed = true;
                        break;
                    case Input.Keys.LEFT:
                        leftPressed = true;
                        break;
                    case Input.Keys.RIGHT:
                        rightPressed = true;

                        break;

                }
                // Returning true marks every key event as handled, including keys other than the
                // three arrows.
                return true;
            }

            @Override
            public boolean keyUp(InputEvent event, int keycode) {

                switch (keycode) {
                    case Input.Keys.UP:
                        upPressed = false;
                        break;
                    case Input.Keys.LEFT:
                        leftPressed = false;
                        break;
                    case Input.Keys.RIGHT:
                        rightPressed = false;
                        break;
                }
                return true;
            }
        });

    }

    /**
     * The parameter here holds the already inverted constructor value.
     */
    private void controllerButton(boolean isAlow) {
        //Drawing the up button
        final Image upImg = new Image(new Texture("images/jump_button.png"));
        upImg.setSize(SIZE_UP, SIZE_UP);

        upImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = true;
                // Shrinking the image gives pressed feedback; touchUp restores the rest size.
                upImg.setSize(SIZE_DOWN, SIZE_DOWN);
                // Returning true makes this listener receive the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                upPressed = false;
                upImg.setSize(SIZE_UP, SIZE_UP);
            }
        });

        //draw in right Button
        final Image rightImg = new Image(new Texture("images/right_button.png"));
        rightImg.setSize(SIZE_UP, SIZE_UP);
        rightImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = true;
                rightImg.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rightPressed = false;
                rightImg.setSize(SIZE_UP, SIZE_UP);
            }
        });

        //draw in left Button
        final Image leftImg = new Image(new Texture("images/left_button.png"));
        leftImg.setSize(SIZE_UP, SIZE_UP);
        leftImg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = true;
                leftImg.setSize(SIZE_DOWN, SIZE_DOWN);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                leftPressed = false;
                leftImg.setSize(SIZE_UP, SIZE_UP);
            }
        });

        //add button
        if (isAlow) {
            table1.add(leftImg).size(leftImg.getWidth(), leftImg.getHeight()).bottom().padLeft(8);
            table1.add(rightImg).size(rightImg.getWidth(), rightImg.getHeight()).bottom().padLeft(26);
            // An empty expanding cell pushes jump to the right edge and keeps left and right at
            // the left edge.
            table1.add().expandX();
            table1.add(upImg).size(upImg.getWidth(), upImg.getHeight()).bottom().padRight(6);
        } else {
            // With only jump shown, the table itself is aligned to the bottom-right corner.
            table1.bottom().right();
            table1.add(upImg).size(upImg.getWidth(), upImg.getHeight()).bottom().padRight(6);
        }
    }

    /**
     * Rising-edge check: the result is true only when up is held now and was not held at the
     * previous call. Holding up over three polls gives true, false, false; releasing and pressing
     * again gives true. Each call updates activeTouch, so a second caller in the same frame sees
     * false.
     */
    public boolean isUpPressed() {
        boolean p=upPressed && !activeTouch;
        activeTouch = upPressed;
        return p;
    }

    /**
     * Reports the held state on every call and leaves activeTouch unchanged.
     */
    public boolean isUpActive() {
        return upPressed;
    }

    public boolean isLeftPressed() {
        return leftPressed;
    }

    public boolean isRightPressed() {
        return rightPressed;
    }

    @Override
    public void dispose() {
        // This is the stage passed in by the caller, so the owning scene's whole stage is disposed
        // with it.
        stage.dispose();
    }
}
