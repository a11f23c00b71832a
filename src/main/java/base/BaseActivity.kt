package base

import androidx.activity.ComponentActivity

/** The app's activities' base: a ComponentActivity, for viewModels, registerForActivityResult and setContent. */
open class BaseActivity : ComponentActivity()
