package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.remote.FoodShopRepository
import app.verify.VerificationService
import chat.ChatRepository
import upload.StorageUploader

/** Screens that the route classes open, as readable composables over their compiled forms. */
object StartupScreens {
    /** A food shop's detail (美食详情) with its reviews and review form; [uploader] uploads the review's image. */
    @Composable
    fun ShopDetailScreen(viewModel: FoodShopRepository, shopId: String, onBack: () -> Unit, uploader: StorageUploader) {
        // With changed and defaults both 0, bit 0x8 is clear, so the given uploader is used as is.
        ShopDetailScreens.shopDetailScreen(viewModel, shopId, onBack, uploader, currentComposer, 0, 0)
    }

    /**
     * 成都人认证: the quiz (轻认证 +50) and the documents (证件 +500). [onBack] leaves it, also from the quiz's
     * result; [onVerified] is the screen's verified callback.
     */
    @Composable
    fun VerifyScreen(
        viewModel: FoodShopRepository,
        verificationService: VerificationService,
        uploader: StorageUploader,
        onBack: () -> Unit,
        onVerified: () -> Unit,
    ) {
        // Both bit sets are 0 here, so every argument is passed through and none is defaulted.
        QuizScreens.verificationQuizScreen(
            viewModel, verificationService, uploader, onBack, onVerified, currentComposer, 0, 0,
        )
    }

    /** A conversation ([conversationId] its id, [title] its title): the messages, polled every 3 s, and the send row. */
    @Composable
    fun ChatScreen(vm: ChatRepository, conversationId: String, title: String, onBack: () -> Unit) {
        ChatScreens.chatScreen(vm, conversationId, title, onBack, currentComposer, 0)
    }

    /** The conversation list (消息); a row hands its conversation's id and title to [onOpenChat]. */
    @Composable
    fun ConversationListScreen(viewModel: ChatRepository, onBack: () -> Unit, onOpenChat: (Any?, Any?) -> Any?) {
        // onOpenChat takes and returns Any?, so callers must cast the id and title they receive.
        ChatScreens.conversationListScreen(viewModel, onBack, onOpenChat, currentComposer, 0)
    }
}
