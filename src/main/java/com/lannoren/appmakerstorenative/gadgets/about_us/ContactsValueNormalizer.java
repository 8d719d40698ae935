package com.lannoren.appmakerstorenative.gadgets.about_us;

/**
 * Turns a contact value into a link that opens it, chosen by the contact type ("email", "phone",
 * "link").
 */
public enum ContactsValueNormalizer {
    email {
        @Override
        public String normalize(String value) {
            return value.startsWith("mailto:") ? value : "mailto:" + value;
        }
    },
    phone {
        @Override
        public String normalize(String value) {
            return value.startsWith("tel:") ? value : "tel:" + value.replace(" ", "");
        }
    },
    link {
        @Override
        public String normalize(String value) {
            return value.startsWith("http://") || value.startsWith("https://") ? value : "http://" + value;
        }
    };

    public abstract String normalize(String value);
}
