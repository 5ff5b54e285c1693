package signupform;

import app.graphql.TripActions;

public interface SignUpContract extends TripActions {
    void submit();

    void setPhone(String phone);

    /** The e-mail address, under the presenter's name for it. */
    void setPassword(String password);

    /** The name, under the presenter's name for it. */
    void setEmail(String email);
}
