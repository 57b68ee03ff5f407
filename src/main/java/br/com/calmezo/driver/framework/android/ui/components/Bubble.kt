/*
 * Draws a round, draggable bubble button over a full-size area, along with a trash target that
 * appears while the bubble is dragged. Dropping the bubble on the trash removes it. Bubble owns
 * all shared state (the drag offset, the dragging flag and the removed flag) and passes the
 * offset, the bubble size and the dragging flag down to Trash on each composition. Trash tests the
 * bubble's box against its own whenever the offset changes. If the drag ends while the two
 * overlap, Trash calls back, which sets the removed flag, takes the button out of composition and
 * fires onBubbleRemoved.
 */
package br.com.calmezo.driver.framework.android.ui.components

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.theme.Pink80

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both offsets are pixels inside the same parent, while both sizes are in dp and are turned into
 * pixels with density, so the two boxes are compared in one unit.
 */
@Composable
fun Trash(
    size: DpSize,
    parentSize: IntSize,
    targetOffset: IntOffset,
    targetSize: DpSize,
    isDragging: Boolean,
    isVisible: Boolean = false,
    density: Density = LocalDensity.current,
    onRemove: () -> Unit
) {
    // True while the bubble's box touches the trash's box; only the overlap effect below writes
    // it.
    val isRemovingState = remember { mutableStateOf(false) }
    val isRemoving = remember { derivedStateOf { isRemovingState.value } }

    // Computed again when parentSize or size changes, so the trash follows the view's size, for
    // example when the screen turns. It is centred horizontally, and its centre sits on the bottom
    // edge, leaving the lower half outside the parent. For example, a 1080x1920 px parent and a
    // 320 px trash give x = 540 - 160 = 380 and y = 1920 - 160 = 1760.
    val offset = remember(parentSize, size) {
        with(density) {
            IntOffset(
                x = parentSize.width / 2 - size.width.roundToPx() / 2,
                y = parentSize.height - size.height.roundToPx() / 2
            )
        }
    }

    // Runs again on every bubble move. It counts as overlap when the bubble's left or right edge
    // lies inside the trash's horizontal span (edges included) and its top or bottom edge lies
    // inside the vertical span. For example, at 2 px per dp the trash at (380, 1760) spans
    // 380..700 and 1760..2080. A 128 px bubble at (400, 1700) then has its left edge at 400 and
    // its bottom edge at 1828, both inside, so it is over the trash.
    LaunchedEffect(targetOffset) {
        val trashLeft = offset.x
        val trashRight = offset.x + with(density) { size.width.roundToPx() }
        val trashTop = offset.y
        val trashBottom = offset.y + with(density) { size.height.roundToPx() }

        val bubbleLeft = targetOffset.x
        val bubbleRight = targetOffset.x + with(density) { targetSize.width.roundToPx() }
        val bubbleTop = targetOffset.y
        val bubbleBottom = targetOffset.y + with(density) { targetSize.height.roundToPx() }

        isRemovingState.value = (
                (
                        (trashLeft <= bubbleLeft && bubbleLeft <= trashRight) ||
                                (trashLeft <= bubbleRight && bubbleRight <= trashRight)
                        ) && (
                        (trashTop <= bubbleTop && bubbleTop <= trashBottom) ||
                                (trashTop <= bubbleBottom && bubbleBottom <= trashBottom)
                        )
                )
    }

    // Keyed on the conjunction, so the effect restarts each time the conjunction flips. Releasing
    // the drag over the trash flips it from true to false while isRemoving stays true, and that
    // path reaches onRemove. Moving off the trash flips it with isRemoving false, which only logs.
    LaunchedEffect(isRemoving.value && isDragging) {
        if (isRemoving.value) {
            Log.e("Bubble", "TRASH: Ready to remove")
            if (!isDragging) {
                Log.e("Bubble", "TRASH: REMOVE")
                onRemove()
            }
        } else {
            Log.e("Bubble", "TRASH: Canceled")
        }
    }

    // Slides up from half its own height when shown and back down by the same amount when hidden.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(initialOffsetY = { it / 2 }),
        exit = slideOutVertically(targetOffsetY = { it / 2 }),
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .offset { offset }
                .drawBehind {
                    drawCircle(Pink80)
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(
                    // The icon switches while the bubble is dragged over or away from the trash
                    id = if (!isRemoving.value) R.drawable.ic_trash_opened else R.drawable.ic_trash
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
            )
        }
    }
}

/**
 * The bubble is a fixed 64 dp, and its offset is in pixels from the top-left of the
 * BoxWithConstraints, which is also the frame the trash is placed in.
 */
@Composable
fun Bubble(
    modifier: Modifier = Modifier,
    image: Painter,
    color: Color = remember { Color(0x34C1E4FF) },
    scope: CoroutineScope = rememberCoroutineScope(),
    initialOffset: IntOffset = IntOffset.Zero,
    density: Density = LocalDensity.current,
    onStartDragging: (x: Int, y: Int) -> Unit,
    onStopDragging: (x: Int, y: Int) -> Unit,
    onBubbleRemoved: () -> Unit,
    onBubbleClicked: () -> Unit,
) {
    // Holds the coroutine started by the latest size change. Each new size cancels the previous
    // coroutine, so only the most recent size gets written.
    val job = remember { mutableStateOf<Job?>(null) }

    val isDraggingState = remember { mutableStateOf(false) }
    val isDragging = remember { derivedStateOf { isDraggingState.value } }
    val isRemovedState = remember { mutableStateOf(false) }
    val isRemoved = remember { derivedStateOf { isRemovedState.value } }

    // Top-left of the bubble in pixels. Every drag event adds to it, and it is the value sent to
    // the drag callbacks and tested against the trash.
    val offsetState = remember { mutableStateOf(initialOffset) }
    // Transparent while idle and fading to color while a drag runs; baseModifier draws it behind
    // the whole area.
    val bubbleOverlayColor = animateColorAsState(
        targetValue = if (!isDragging.value) Color.Transparent else color,
        label = "Overlay Color",
    )

    val bubbleSize = DpSize(64.dp, 64.dp)

    // Starts at the bubble's own pixel size and is replaced once onSizeChanged reports a different
    // measured size for the box.
    val viewSize = remember {
        mutableStateOf(
            IntSize(
                width = with(density) { bubbleSize.width.roundToPx() },
                height = with(density) { bubbleSize.height.roundToPx() },
            )
        )
    }

    // True while the measured box still equals the bubble's size. In that state the trash stays
    // hidden even during a drag.
    val offsetCorrected = viewSize.value == IntSize(
        width = with(density) { bubbleSize.width.roundToPx() },
        height = with(density) { bubbleSize.height.roundToPx() },
    )

    val currentOffset = if (offsetCorrected) IntOffset.Zero else offsetState.value

    // Also runs once when it enters composition with isDragging false, so onStopDragging first
    // receives the initial offset.
    LaunchedEffect(isDragging.value) {
        if (isDragging.value) {
            Log.e("Bubble", "DRAG: START")
            onStartDragging(offsetState.value.x, offsetState.value.y)
        } else {
            Log.e("Bubble", "DRAG: END")
            onStopDragging(offsetState.value.x, offsetState.value.y)
        }
    }

    // Calls onBubbleRemoved once the trash has set the flag. The same flag also drops the button
    // from composition below.
    LaunchedEffect(isRemoved.value) {
        if (isRemoved.value) {
            onBubbleRemoved()
        }
    }

    val baseModifier = modifier.drawBehind {
        drawRect(color = bubbleOverlayColor.value)
    }

    // clipToBounds cuts off the lower half of the trash, which sits below the bottom edge.
    BoxWithConstraints(
        modifier = baseModifier
            .onSizeChanged { intSize ->
                job.value?.cancel()
                job.value = scope.launch {
                    if (viewSize.value != intSize) {
                        viewSize.value = intSize
                        Log.e("Bubble", "WINDOW RESIZED ($intSize)")
                    }
                }
            }
            .clipToBounds()
    )
    {
        val trashSize = DpSize(160.dp, 160.dp)
        val parentSize = IntSize(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
        )

        Trash(
            size = trashSize,
            parentSize = parentSize,
            targetOffset = offsetState.value,
            targetSize = bubbleSize,
            isDragging = isDragging.value,
            isVisible = !offsetCorrected && isDragging.value,
            onRemove = {
                isRemovedState.value = true
            }
        )

        if (!isRemoved.value) {
            // While the view still has the bubble's size and no drag is running, the FAB stays at the origin
            val bubbleModifier = Modifier
                .size(bubbleSize)
                .offset {
                    if (!isDragging.value && offsetCorrected) {
                        IntOffset.Zero
                    } else {
                        offsetState.value
                    }
                }
                .pointerInput(Unit) {
                    // The pointer input is keyed on Unit, so recomposition does not restart the
                    // detector, yet each event reads offsetState.value, so moves accumulate. Each
                    // step rounds the sum: (10, 10) plus (2.6, -0.4) gives (13, 10). Consuming the
                    // change keeps enclosing handlers from acting on the same drag.
                    detectDragGestures(
                        onDragStart = { isDraggingState.value = true },
                        onDragEnd = { isDraggingState.value = false },
                        onDragCancel = { isDraggingState.value = false },
                        onDrag = { change, amount ->
                            offsetState.value = IntOffset(
                                x = (offsetState.value.x + amount.x).roundToInt(),
                                y = (offsetState.value.y + amount.y).roundToInt()
                            )

                            change.consume()
                        }
                    )
                }

            // A tap calls onBubbleClicked, while drags are taken by the pointer input above. Zero
            // elevation leaves the button without a shadow over the overlay.
            FloatingActionButton(
                onClick = { onBubbleClicked() },
                modifier = bubbleModifier,
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                Icon(
                    painter = image,
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
    }
}
