// Stand-in under the decompiled name contracts.StartForResult: holds the real
// ActivityResultContracts.StartActivityForResult.
package contracts;

import androidx.activity.result.contract.ActivityResultContracts;

public final class StartForResult {
    public final ActivityResultContracts.StartActivityForResult real = new ActivityResultContracts.StartActivityForResult();
}
