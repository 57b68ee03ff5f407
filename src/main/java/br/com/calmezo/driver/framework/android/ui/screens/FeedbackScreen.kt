/*
 * Shows a full-screen feedback message (a Lottie animation chosen by feedback type, a large
 * centered title and a smaller centered description) and then leaves by itself. FeedbackScreen
 * draws the content through OnViewInitialized and starts a one-shot coroutine that waits five
 * seconds before asking the navigator to go back. The preview renders only the content, so it
 * needs no navigator.
 */
package br.com.calmezo.driver.framework.android.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.calmezo.driver.R
import br.com.calmezo.driver.framework.android.ui.components.Navigator
import br.com.calmezo.driver.framework.android.ui.models.ScreenFeedbackType
import br.com.calmezo.driver.framework.android.ui.theme.Dimens
import br.com.calmezo.driver.framework.android.ui.theme.sansationFamily

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.delay

@Composable
fun FeedbackScreen(
    navigator: Navigator,
    title: String,
    description: String,
    screenFeedbackType: ScreenFeedbackType
) {
    OnViewInitialized(title, description, screenFeedbackType)
    // Keyed on Unit, the effect starts once when the screen enters composition, and recompositions
    // do not restart the timer. If the screen leaves composition first, the coroutine is cancelled
    // and navigateBack is not called.
    LaunchedEffect(Unit) {
        // 5000 ms is a fixed five-second display time.
        delay(5000)
        navigator.navigateBack()
    }
}

@Composable
private fun OnViewInitialized(title: String, description: String, type: ScreenFeedbackType) {
    // Each feedback type maps to a raw animation resource in the app's resources.
    val animationRes = when(type){
        ScreenFeedbackType.SUCCESS -> R.raw.anim_success
        ScreenFeedbackType.WARNING -> TODO()
        ScreenFeedbackType.ERROR -> R.raw.anim_error
    }

    // The composition is loaded asynchronously, so its value is null until parsing finishes and
    // nothing is drawn before then.
    val compositionResult = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationRes))
    // Progress animates from 0 to 1, playing the animation once by default.
    val progress by animateLottieCompositionAsState(compositionResult.value)

    Column(
        Modifier
            .fillMaxSize()
            .padding(Dimens.Screen.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LottieAnimation(
            composition = compositionResult.value,
            progress = { progress }, modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        )

        // The title's small bottom padding adds to the regular spacer below, so the gap before the
        // description is small plus regular.
        Text(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = Dimens.Spaces.small,
                ),
            textAlign = TextAlign.Center,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sansationFamily,
        )

        Spacer(Modifier.height(Dimens.Spaces.regular))

        Text(
            description,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontSize = 24.sp,
            fontFamily = sansationFamily
        )
    }
}

@Preview
@Composable
private fun PreviewOnViewInitialized() {
    // Uses ERROR so the preview loads a real animation resource.
    OnViewInitialized("Title", "Description", ScreenFeedbackType.ERROR)
}
