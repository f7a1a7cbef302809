package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.remote.FoodShopRepository
import app.verify.VerificationService
import chat.ChatRepository
import upload.StorageUploader

/** Screens that the route classes open, as readable composables over their compiled forms. */
object StartupScreens {
    /** A food shop's detail (美食详情) with its reviews and review form; [verificationService] uploads the review's image. */
    @Composable
    fun EditScreen(viewModel: FoodShopRepository, postId: String, onBack: () -> Unit, verificationService: StorageUploader) {
        ShopDetailScreens.shopDetailScreen(viewModel, postId, onBack, verificationService, currentComposer, 0, 0)
    }

    /**
     * 成都人认证: the quiz (轻认证 +50) and the documents (证件 +500). [onBack] leaves it, also from the quiz's
     * result; [onCropConfirm] is the screen's verified callback.
     */
    @Composable
    fun VerifyScreen(
        viewModel: FoodShopRepository,
        verificationService: VerificationService,
        uploader: StorageUploader,
        onBack: () -> Unit,
        onCropConfirm: () -> Unit,
    ) {
        QuizScreens.verificationQuizScreen(
            viewModel, verificationService, uploader, onBack, onCropConfirm, currentComposer, 0, 0,
        )
    }

    /** A conversation ([userId] its id, [userName] its title): the messages, polled every 3 s, and the send row. */
    @Composable
    fun ChatScreen(vm: ChatRepository, userId: String, userName: String, onBack: () -> Unit) {
        ChatScreens.chatScreen(vm, userId, userName, onBack, currentComposer, 0)
    }

    /** The conversation list (消息); a row hands its conversation's id and title to [onNavigateTo]. */
    @Composable
    fun RegisterScreen(viewModel: ChatRepository, onBack: () -> Unit, onNavigateTo: (Any?, Any?) -> Any?) {
        ChatScreens.conversationListScreen(viewModel, onBack, onNavigateTo, currentComposer, 0)
    }
}
