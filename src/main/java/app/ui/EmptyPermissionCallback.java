package app.ui;

import java.util.List;

/**
 * Both callbacks ignore their input.
 */
public class EmptyPermissionCallback implements d.p.a.b_2 {

    @Override
    public void a() {

    }

    @Override
    public void b(List<String> list) {

    }
}
